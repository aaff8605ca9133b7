package com.quabetra.pojo;

import net.quabetra.pojo.BaseExample;

// Replacement of the hotel system's class of the same name: the criteria the Kezhu code uses.
public class EaporKezhuRelationExample extends BaseExample {
	public Criteria createCriteria() { return new Criteria(this); }

	public static class Criteria {
		private final BaseExample example;

		Criteria(BaseExample example) { this.example = example; }

		public Criteria andHotelIdEqualTo(Long value) { example.equalTo("hotel_id", value); return this; }

		public Criteria andKezhuUserIdEqualTo(Long value) { example.equalTo("kezhu_user_id", value); return this; }
	}
}
