package net.quabetra.model.extend;

import com.quabetra.pojo.config;
import java.math.BigDecimal;
import net.quabetra.pojo.shops;

// A shop as the hotel search shows it: the shop with its hotel's config and average room price.
public class ShopsChild extends shops {
	/**
	 * BigDecimal keeps the decimal price exact. It stays null until set, as does config.
	 */
	private BigDecimal averagePrice;
	private config config;

	public BigDecimal getAveragePrice() { return averagePrice; }
	public void setAveragePrice(BigDecimal averagePrice) { this.averagePrice = averagePrice; }

	public config getConfig() { return config; }
	public void setConfig(config config) { this.config = config; }
}
