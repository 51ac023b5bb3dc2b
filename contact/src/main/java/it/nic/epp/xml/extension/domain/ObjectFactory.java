/*
 * Registry that JAXB reads when EppContext builds its context from this package's factory. Each
 * method returns a new, empty instance of one element or named type class here, so JAXB can find
 * and build it. Enums and classes reached only through fields, such as OwnStatusType and
 * TargetStatusType, are found from those fields.
 */
package it.nic.epp.xml.extension.domain;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Factory of the element and type classes of this package, which JAXB reads as its registry.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * InfContacts takes no visitor, but it is registered like the rest, so infContacts can be read
   * as a root element.
   */
  public InfContacts createInfContacts() {
    return new InfContacts();
  }

  public Trade createTrade() {
    return new Trade();
  }

  public TransferTradeType createTransferTradeType() {
    return new TransferTradeType();
  }

  public AuthInfoTradeType createAuthInfoTradeType() {
    return new AuthInfoTradeType();
  }

  public ChgStatusMsgData createChgStatusMsgData() {
    return new ChgStatusMsgData();
  }

  public InfData createInfData() {
    return new InfData();
  }

  public InfNsToValidateData createInfNsToValidateData() {
    return new InfNsToValidateData();
  }

  public InfContactsData createInfContactsData() {
    return new InfContactsData();
  }

  public DnsErrorMsgData createDnsErrorMsgData() {
    return new DnsErrorMsgData();
  }

  public DnsWarningMsgData createDnsWarningMsgData() {
    return new DnsWarningMsgData();
  }

  public SimpleMsgData createSimpleMsgData() {
    return new SimpleMsgData();
  }

  public DlgMsgData createDlgMsgData() {
    return new DlgMsgData();
  }

  public RemappedIdnData createRemappedIdnData() {
    return new RemappedIdnData();
  }

  public DelayedDebitAndRefundMsgData createDelayedDebitAndRefundMsgData() {
    return new DelayedDebitAndRefundMsgData();
  }

  public RefundRenewsForBulkTransferMsgData createRefundRenewsForBulkTransferMsgData() {
    return new RefundRenewsForBulkTransferMsgData();
  }
}
