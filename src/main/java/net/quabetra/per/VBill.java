/*
 * Holds a generic page of rows: the data list, a count, and two long ids, maxId and secondMaxId.
 * The primitive fields read 0 when unset, and nothing here derives them from the data.
 */
package net.quabetra.per;

import java.util.List;

public class VBill<T> {
	private List<T> data;
	private int count;
	private long maxId;
	private long secondMaxId;

	public List<T> getData() { return data; }
	public void setData(List<T> data) { this.data = data; }

	public int getCount() { return count; }
	public void setCount(int count) { this.count = count; }

	public long getMaxId() { return maxId; }
	public void setMaxId(long maxId) { this.maxId = maxId; }

	public long getSecondMaxId() { return secondMaxId; }
	public void setSecondMaxId(long secondMaxId) { this.secondMaxId = secondMaxId; }
}
