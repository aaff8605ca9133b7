/*
 * Holds hotel search results as a count and a list of ShopsChild entries, each a shop with its
 * config and average price.
 */
package net.quabetra.per;

import java.util.List;
import net.quabetra.model.extend.ShopsChild;

public class PerShopList {
	/**
	 * Nothing here ties shopCount to shopList.size().
	 */
	private int shopCount;
	private List<ShopsChild> shopList;

	public int getShopCount() { return shopCount; }
	public void setShopCount(int shopCount) { this.shopCount = shopCount; }

	public List<ShopsChild> getShopList() { return shopList; }
	public void setShopList(List<ShopsChild> shopList) { this.shopList = shopList; }
}
