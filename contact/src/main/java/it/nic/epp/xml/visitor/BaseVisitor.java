/*
 * Implements every overload of Visitor with a body that returns null and throws nothing, so a
 * subclass overrides only the element types it needs and the rest fall through silently. Each
 * Visitable class calls back into the overload that matches its own static type; for example,
 * InfContactType reaches visit(InfContactType), not the InfCommonContactType overload. No overload
 * walks into children, so a visitor that wants nested data must call accept on each child itself.
 * R is the result type and E a checked exception that a subclass may throw; the bodies here never
 * throw E.
 */
package it.nic.epp.xml.visitor;

/**
 * Visitor whose every visit does nothing and returns null; subclasses override the visits they
 * need.
 */
public class BaseVisitor<R, E extends Throwable> implements Visitor<R, E> {

  /**
   * These are the extepp message types. Null is the default result, so a caller cannot tell an
   * element that was not handled from a handler that also returned null.
   */
  @Override
  public R visit(it.nic.epp.xml.extension.CreditMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.PasswdReminder aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.WrongNamespaceReminder aVisitable) throws E {
    return null;
  }

  /**
   * These are the extcon overloads. contact.InfData and the core contact InfData are separate
   * overloads, chosen by the static type at the accept call.
   */
  @Override
  public R visit(it.nic.epp.xml.extension.contact.InfData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.contact.OptionalRegistrantType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.contact.RegistrantType aVisitable) throws E {
    return null;
  }

  /**
   * These are the extdom overloads, one for each Visitable class in that package.
   */
  @Override
  public R visit(it.nic.epp.xml.extension.domain.ChgStatusMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.DelayedDebitAndRefundMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.DlgMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.DnsErrorMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.DnsWarningMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.InfCommonContactType aVisitable) throws E {
    return null;
  }

  /**
   * Overriding only the InfCommonContactType overload does not catch contacts, because
   * InfContactType dispatches here instead.
   */
  @Override
  public R visit(it.nic.epp.xml.extension.domain.InfContactType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.InfContactsData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.InfData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.InfNsToValidateData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.RefundRenewsForBulkTransferMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.RemappedIdnData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.SimpleMsgData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.domain.Trade aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(it.nic.epp.xml.extension.secDNS.InfDsOrKeyToValidateData aVisitable) throws E {
    return null;
  }

  /**
   * These are the overloads for core EPP types from the org.ietf packages. As with the rest, none
   * follows child objects, so starting from Epp yields nothing unless a subclass overrides them.
   */
  @Override
  public R visit(org.ietf.epp.xml.common.Epp aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.ErrValueType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.ExtAnyType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.ExtErrValueType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.MsgQType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.ResponseType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.ResultType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.common.TrIDType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.contact.CheckType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.contact.ChkData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.contact.CreData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.contact.InfData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.domain.CheckType aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.domain.ChkData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.domain.CreData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.domain.InfData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.domain.TrnData aVisitable) throws E {
    return null;
  }

  @Override
  public R visit(org.ietf.epp.xml.rgp.InfData aVisitable) throws E {
    return null;
  }

  /**
   * The secDNS DsOrKeyType overload is separate from the extsecDNS InfDsOrKeyToValidateData
   * overload above.
   */
  @Override
  public R visit(org.ietf.epp.xml.secDNS.DsOrKeyType aVisitable) throws E {
    return null;
  }
}
