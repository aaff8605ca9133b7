/*
 * Describes one shop's detail view: name, address, description, coordinates and telephone, plus a
 * list of PerShopRoom entries for its room offers; there is no logic.
 */
package net.quabetra.per;

import java.util.List;

public class PerShopDetail {
	private String shopName;
	private String shopAddress;
	private String shopDescription;
	/**
	 * Longitude and latitude are strings, so whoever reads them parses them.
	 */
	private String shopLongtitude;
	private String shopLatitude;
	private String shopTelephone;
	/**
	 * The room list is stored and returned as the same object, not copied, so a caller that
	 * changes it changes this shop's rooms; it is null until set.
	 */
	private List<PerShopRoom> perShopRoom;

	public String getShopName() { return shopName; }
	public void setShopName(String shopName) { this.shopName = shopName; }

	public String getShopAddress() { return shopAddress; }
	public void setShopAddress(String shopAddress) { this.shopAddress = shopAddress; }

	public String getShopDescription() { return shopDescription; }
	public void setShopDescription(String shopDescription) { this.shopDescription = shopDescription; }

	public String getShopLongtitude() { return shopLongtitude; }
	public void setShopLongtitude(String shopLongtitude) { this.shopLongtitude = shopLongtitude; }

	public String getShopLatitude() { return shopLatitude; }
	public void setShopLatitude(String shopLatitude) { this.shopLatitude = shopLatitude; }

	public String getShopTelephone() { return shopTelephone; }
	public void setShopTelephone(String shopTelephone) { this.shopTelephone = shopTelephone; }

	public List<PerShopRoom> getPerShopRoom() { return perShopRoom; }
	public void setPerShopRoom(List<PerShopRoom> perShopRoom) { this.perShopRoom = perShopRoom; }
}
