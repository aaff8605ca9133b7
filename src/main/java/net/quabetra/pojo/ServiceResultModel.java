package net.quabetra.pojo;

import java.util.List;

// One page of rows (date), how many rows match (count) and the anchor of the page set (maxId).
public class ServiceResultModel<T> {
	private List<T> date;
	private int count;
	private long maxId;
	/**
	 * A second anchor. getKezhuRunTable takes it beside maxId. Both are primitives and read 0 when
	 * unset.
	 */
	private long secondMaxId;

	public List<T> getDate() { return date; }
	public void setDate(List<T> date) { this.date = date; }

	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }

	public long getMaxId() { return maxId; }
	public void setMaxId(long maxId) { this.maxId = maxId; }

	public long getSecondMaxId() { return secondMaxId; }
	public void setSecondMaxId(long secondMaxId) { this.secondMaxId = secondMaxId; }
}
