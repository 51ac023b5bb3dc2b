/*
 * Turns the check data of an EPP contact check response into a list of results, one per checked
 * identifier. The ChkData visit hands each entry to the CheckType visit, which appends a result to
 * the shared list that createResData returns.
 */
package it.nic.epp.client.core.response.contact.visitor;

import it.nic.epp.client.core.dto.response.contact.ContactCheckResult;
import it.nic.epp.client.core.response.ResponseVisitor;

import java.util.ArrayList;
import java.util.List;

import org.ietf.epp.xml.contact.CheckType;
import org.ietf.epp.xml.contact.ChkData;

public class ContactCheckResponseVisitor extends ResponseVisitor<List<ContactCheckResult>> {
  private List<ContactCheckResult> resData = new ArrayList<>();

  @Override
  public Void visit(final ChkData chkData) {
    // A missing entry list leaves the result list empty instead of failing.
    if (chkData.getCds() != null) {
      chkData.getCds().forEach(this::visit);
    }
    return null;
  }

  @Override
  public Void visit(CheckType checkType) {
    ContactCheckResult.ContactCheckResultBuilder builder = ContactCheckResult.builder();
    builder.id(checkType.getId().getValue()).available(checkType.getId().isAvail());

    // Message and language stay unset when the registry gives no reason.
    if (checkType.getReason() != null) {
      builder
          .message(checkType.getReason().getValue())
          .lang(checkType.getReason().getLang());
    }

    resData.add(builder.build());
    return null;
  }

  @Override
  protected List<ContactCheckResult> createResData() {
    return resData;
  }
}
