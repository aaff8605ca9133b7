/*
 * Holds an id, three nullable Integers named r, f and m, and a primitive int RFM; nothing here
 * computes RFM from the other three.
 */
package net.quabetra.model;

public class UserRFM {
	private Long id;
	private Integer r;
	private Integer f;
	private Integer m;
	/**
	 * RFM is an int, so it reads 0 when unset, while r, f and m read null.
	 */
	private int RFM;

	public Long getId() { return id; }
	public void setId(Long id) { this.id = id; }

	public Integer getR() { return r; }
	public void setR(Integer r) { this.r = r; }

	public Integer getF() { return f; }
	public void setF(Integer f) { this.f = f; }

	public Integer getM() { return m; }
	public void setM(Integer m) { this.m = m; }

	public int getRFM() { return RFM; }
	public void setRFM(int RFM) { this.RFM = RFM; }
}
