/*
 * Answers a server verification handshake: token, timestamp and nonce are sorted as strings,
 * joined, hashed with CoreSHA.strSHA3 and lowercased, and echostr is returned only when that
 * digest equals the given signature.
 */
package net.quabetra.BLL;

import com.PubJavadill.CoreSHA;

import java.util.Arrays;

import net.quabetra.model.CheckModel;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TokenService
{
	// 校验微信服务器的签名，通过则返回echostr
	@Transactional
	public String validate(String wxToken,CheckModel tokenModel)
	{
		String signature = tokenModel.getSignature();
		Long timestamp = tokenModel.getTimestamp();
		Long nonce = tokenModel.getNonce();
		String echostr = tokenModel.getEchostr();

		// Any missing field returns "error".
		if (signature != null && timestamp != null && nonce != null) {
			String[] str = { wxToken, timestamp + "", nonce + "" };// 这里是你和微信公众号配置好的token,和上面的参数一起，一字排开的token
			// Sorting is lexicographic, so "10" sorts before "9".
			Arrays.sort(str);

			String bigStr = str[0] + str[1] + str[2];
			String digest = CoreSHA.strSHA3(bigStr).toLowerCase();

			// 确认请求来至微信
			if (digest.equals(signature)) {
				return echostr;
			}

		}
		return "error";
	}

}
