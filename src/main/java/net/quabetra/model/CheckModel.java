/*
 * Carries a signature, a timestamp, a nonce and an echostr as plain properties with no logic.
 */
package net.quabetra.model;

public class CheckModel {
	private String signature;
	/**
	 * timestamp and nonce are boxed Longs, so an absent value stays null rather than 0.
	 */
	private Long timestamp;
	private Long nonce;
	private String echostr;

	public String getSignature() { return signature; }
	public void setSignature(String signature) { this.signature = signature; }

	public Long getTimestamp() { return timestamp; }
	public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }

	public Long getNonce() { return nonce; }
	public void setNonce(Long nonce) { this.nonce = nonce; }

	public String getEchostr() { return echostr; }
	public void setEchostr(String echostr) { this.echostr = echostr; }
}
