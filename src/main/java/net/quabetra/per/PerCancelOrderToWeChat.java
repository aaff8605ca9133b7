/*
 * A plain bean of six strings with snake_case accessors, so a serializer that goes by property
 * names emits matching keys; nothing here builds, signs or sends the request.
 */
package net.quabetra.per;

// The fields of WeChat Pay's close-order request, under the names the request carries.
public class PerCancelOrderToWeChat {
	private String appid;
	private String mch_id;
	private String nonce_str;
	private String out_trade_no;
	/**
	 * WeChat Pay computes sign over the other non-empty fields, so it must be set last, after each
	 * of them has its final value; sign_type names the algorithm.
	 */
	private String sign;
	private String sign_type;

	public String getAppid() { return appid; }
	public void setAppid(String appid) { this.appid = appid; }

	public String getMch_id() { return mch_id; }
	public void setMch_id(String mch_id) { this.mch_id = mch_id; }

	public String getNonce_str() { return nonce_str; }
	public void setNonce_str(String nonce_str) { this.nonce_str = nonce_str; }

	public String getOut_trade_no() { return out_trade_no; }
	public void setOut_trade_no(String out_trade_no) { this.out_trade_no = out_trade_no; }

	public String getSign() { return sign; }
	public void setSign(String sign) { this.sign = sign; }

	public String getSign_type() { return sign_type; }
	public void setSign_type(String sign_type) { this.sign_type = sign_type; }
}
