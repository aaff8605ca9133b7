/*
 * Holds a message as the web side sees it: id, content, push type, push count and push time.
 * getDb2Web gives the renames that carry Messages values into this class.
 */
package net.quabetra.per;

import java.util.HashMap;
import java.util.Map;

public class PerMessage {
	private Long messageId;
	private String content;
	private String pushType;
	private Integer pushNumber;
	/**
	 * pushTime has no entry in the map and is a String, so Messages.createTime, a Date, does not
	 * reach it through this mapping.
	 */
	private String pushTime;

	public Long getMessageId() { return messageId; }
	public void setMessageId(Long messageId) { this.messageId = messageId; }

	public String getContent() { return content; }
	public void setContent(String content) { this.content = content; }

	public String getPushType() { return pushType; }
	public void setPushType(String pushType) { this.pushType = pushType; }

	public Integer getPushNumber() { return pushNumber; }
	public void setPushNumber(Integer pushNumber) { this.pushNumber = pushNumber; }

	public String getPushTime() { return pushTime; }
	public void setPushTime(String pushTime) { this.pushTime = pushTime; }

	// Messages property -> PerMessage property, for ClassTransfer.relationship
	public static Map<String, String> getDb2Web() {
		// Each call returns a new map, so a caller may change it without affecting other callers.
		Map<String, String> map = new HashMap<>();
		map.put("id", "messageId");
		map.put("message", "content");
		map.put("type", "pushType");
		// Both sides of this pair are Integer, so no conversion is needed; shopId, fromId, toId,
		// parentId and createTime have no entry and are not carried over.
		map.put("toNum", "pushNumber");
		return map;
	}
}
