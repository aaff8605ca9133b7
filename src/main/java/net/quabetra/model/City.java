/*
 * Holds a city's code and name plus the code of its Province, which links the two by provinceCode;
 * there is no logic beyond get and set.
 */
package net.quabetra.model;

public class City {
	private String code;
	private String name;
	private String provinceCode;

	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getProvinceCode() { return provinceCode; }
	public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
}
