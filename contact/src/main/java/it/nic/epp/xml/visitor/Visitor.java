/*
 * Double dispatch over the JAXB-bound EPP classes. Each class that implements Visitable calls
 * visit(this) in accept. Overloads are chosen at compile time by the argument's declared type, so
 * that call lands on the overload for exactly its own class. An implementation picks R for what it
 * builds from a class and E for the checked exception it may throw, and accept passes both back
 * unchanged. Every overload here is abstract, so adding one forces every implementing visitor to
 * handle it.
 */
package it.nic.epp.xml.visitor;

/**
 * One visit per Visitable XML class; each accept calls the overload of its own class. R is the
 * result of a visit and E the exception a visit may throw.
 */
public interface Visitor<R, E extends Throwable> {

  R visit(it.nic.epp.xml.extension.CreditMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.PasswdReminder aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.WrongNamespaceReminder aVisitable) throws E;

  /**
   * Several classes share a simple name, such as InfData in five packages and CheckType, ChkData
   * and CreData in two. Each parameter type is therefore written fully qualified, since imports
   * could not tell them apart.
   */
  R visit(it.nic.epp.xml.extension.contact.InfData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.contact.OptionalRegistrantType aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.contact.RegistrantType aVisitable) throws E;

  R visit(it.nic.epp.xml.extension.domain.ChgStatusMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.DelayedDebitAndRefundMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.DlgMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.DnsErrorMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.DnsWarningMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.InfCommonContactType aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.InfContactType aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.InfContactsData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.InfData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.InfNsToValidateData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.RefundRenewsForBulkTransferMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.RemappedIdnData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.SimpleMsgData aVisitable) throws E;
  R visit(it.nic.epp.xml.extension.domain.Trade aVisitable) throws E;

  R visit(it.nic.epp.xml.extension.secDNS.InfDsOrKeyToValidateData aVisitable) throws E;

  R visit(org.ietf.epp.xml.common.Epp aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.ErrValueType aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.ExtAnyType aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.ExtErrValueType aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.MsgQType aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.ResponseType aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.ResultType aVisitable) throws E;
  R visit(org.ietf.epp.xml.common.TrIDType aVisitable) throws E;

  R visit(org.ietf.epp.xml.contact.CheckType aVisitable) throws E;
  R visit(org.ietf.epp.xml.contact.ChkData aVisitable) throws E;
  R visit(org.ietf.epp.xml.contact.CreData aVisitable) throws E;
  R visit(org.ietf.epp.xml.contact.InfData aVisitable) throws E;

  R visit(org.ietf.epp.xml.domain.CheckType aVisitable) throws E;
  R visit(org.ietf.epp.xml.domain.ChkData aVisitable) throws E;
  R visit(org.ietf.epp.xml.domain.CreData aVisitable) throws E;
  R visit(org.ietf.epp.xml.domain.InfData aVisitable) throws E;
  R visit(org.ietf.epp.xml.domain.TrnData aVisitable) throws E;

  R visit(org.ietf.epp.xml.rgp.InfData aVisitable) throws E;

  /**
   * If a class implements Visitable but has no overload here, the visit(this) in its accept fails
   * to compile unless one of its supertypes has an overload.
   */
  R visit(org.ietf.epp.xml.secDNS.DsOrKeyType aVisitable) throws E;
}
