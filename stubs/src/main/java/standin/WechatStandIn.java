package standin;

import com.PubJavadill.CoreMD5;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.quabetra.AppConfig;

/**
 * Stand-in for WeChat's servers, answering from what it is sent: the access token address (a token it issues), QR
 * codes (a url made from the scene string), template messages (a message id for a known token and a non-blank
 * touser) and WeChat Pay's close order (SUCCESS when the sign checks against the setting wxpay.key). Anything
 * else, or an unknown token, gets an error code. Point the setting http.redirect at the address start() returns.
 */
public class WechatStandIn {
	// the path of every request, in order
	public static final List<String> requests = new CopyOnWriteArrayList<>();
	private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
	private static String address;

	public static synchronized String start() throws IOException {
		if (address == null) {
			HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/", WechatStandIn::answer);
			server.start();
			address = "http://127.0.0.1:" + server.getAddress().getPort();
		}
		return address;
	}

	private static void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String query = String.valueOf(exchange.getRequestURI().getQuery());
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		requests.add(path);
		boolean known = tokens.contains(query.replaceFirst("^access_token=", ""));
		String answer;
		if (path.endsWith("/getKezhuMemberAccessToken")) {
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.add(token);
			answer = token;
		} else if (path.equals("/cgi-bin/qrcode/create") && known) {
			JSONObject scene = JSON.parseObject(body).getJSONObject("action_info").getJSONObject("scene");
			String sceneStr = scene.getString("scene_str");
			answer = sceneStr == null ? error(40097, "invalid args")
					: new JSONObject(true).fluentPut("ticket", CoreMD5.strMD5Encode32(sceneStr))
							.fluentPut("url", "http://weixin.qq.com/q/" + sceneStr).toJSONString();
		} else if (path.equals("/cgi-bin/message/template/send") && known) {
			String touser = JSON.parseObject(body).getString("touser");
			answer = touser == null || touser.trim().isEmpty() ? error(40003, "invalid openid")
					: new JSONObject(true).fluentPut("errcode", 0).fluentPut("errmsg", "ok")
							.fluentPut("msgid", System.nanoTime()).toJSONString();
		} else if (path.equals("/pay/closeorder")) {
			String code = signChecks(body) ? "SUCCESS" : "FAIL";
			answer = "<xml><return_code>" + code + "</return_code><result_code>" + code + "</result_code></xml>";
		} else {
			answer = error(40001, "invalid credential");
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String error(int code, String message) {
		return new JSONObject(true).fluentPut("errcode", code).fluentPut("errmsg", message).toJSONString();
	}

	// the upper-case MD5 of the sorted non-empty fields but sign, as k=v joined with &, then &key=, equals sign
	private static boolean signChecks(String xml) {
		Map<String, String> fields = new TreeMap<>();
		Matcher field = Pattern.compile("<(\\w+)>([^<]*)</\\1>").matcher(xml);
		while (field.find()) {
			fields.put(field.group(1), field.group(2));
		}
		String sign = fields.remove("sign");
		StringJoiner text = new StringJoiner("&");
		fields.forEach((key, value) -> {
			if (!value.isEmpty()) {
				text.add(key + "=" + value);
			}
		});
		return sign != null && sign.equals(CoreMD5.strMD5Encode32(text + "&key=" + AppConfig.setting("wxpay.key")).toUpperCase());
	}
}
