/*
 * Response visitor that fills a CreditMessage from credit message extension data and returns that
 * same object as the response data.
 */
package it.nic.epp.client.core.response;

import it.nic.epp.client.core.dto.response.message.CreditMessage;
import it.nic.epp.xml.extension.CreditMsgData;

import java.math.BigDecimal;

public class CreditMessageResponseVisitor extends ResponseVisitor<CreditMessage> {

	private final CreditMessage creditMessage = new CreditMessage();

	@Override
	protected CreditMessage createResData() {
		return creditMessage;
	}

	@Override
	public Void visit(CreditMsgData creditMsgData) {
		// Each field is copied only when present, so absent ones keep the DTO's defaults. The
		// amounts are converted with the BigDecimal constructor, and the date goes through the
		// shared calendar conversion.
		if (creditMsgData.getCredit() != null)
			creditMessage.setCredit(new BigDecimal(creditMsgData.getCredit()));
		if (creditMsgData.getCreditNeeded() != null)
			creditMessage.setCreditNeeded(new BigDecimal(creditMsgData.getCreditNeeded()));
		if (creditMsgData.getUntilDate() != null)
			creditMessage.setUntilDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(creditMsgData.getUntilDate()));
		return null;
	}
}
