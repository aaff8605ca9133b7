/*
 * Declares checkOutKezhu and checkOutGroup, each taking a shop id with cash paid and credit. It
 * also declares three paged checkout listings, bounded by start and end dates and anchored by
 * maxId.
 */
package net.quabetra.service;

import java.util.Date;

import net.quabetra.pojo.Operates;
import net.quabetra.pojo.ServiceResultModel;

public interface IOperatesService {
	int checkOutKezhu(long shopId, double cashPaid, double credit);

	int checkOutGroup(long shopId, double cashPaid, double credit);

	ServiceResultModel<Operates> getKezhuCheckout(int offset, int limit, long maxId, Date start, Date end);

	ServiceResultModel<Operates> getGroupCheckout(int offset, int limit, long maxId, Date start, Date end, long shopId);

	ServiceResultModel<Operates> getCheckoutList(int offset, int limit, long maxId, Date start, Date end, long shopId);
}
