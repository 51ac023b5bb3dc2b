/*
 * Turns the check data of an EPP domain check response into a list of results, one per checked
 * name, appended by the CheckType visit as the ChkData visit walks the entries.
 */
package it.nic.epp.client.core.response.domain.visitor;

import it.nic.epp.client.core.dto.response.domain.DomainCheckResult;
import it.nic.epp.client.core.response.ResponseVisitor;

import java.util.ArrayList;
import java.util.List;

import org.ietf.epp.xml.domain.CheckType;
import org.ietf.epp.xml.domain.ChkData;

public class DomainCheckResponseVisitor extends ResponseVisitor<List<DomainCheckResult>> {

  private final List<DomainCheckResult> resData = new ArrayList<>();

  @Override
  public Void visit(final ChkData chkData) {
    // A missing entry list leaves the result list empty.
    if (chkData.getCds() != null) {
      chkData.getCds().forEach(this::visit);
    }
    return null;
  }

  @Override
  public Void visit(final CheckType chkType) {
    DomainCheckResult.DomainCheckResultBuilder builder = DomainCheckResult.builder();
    builder.name(chkType.getName().getValue()).available(chkType.getName().isAvail());

    // Message and language stay unset when no reason is given.
    if (chkType.getReason() != null) {
      builder.message(chkType.getReason().getValue());
      builder.lang(chkType.getReason().getLang());
    }

    resData.add(builder.build());
    return null;
  }

  @Override
  protected List<DomainCheckResult> createResData() {
    return resData;
  }

  /**
   * Returns the same live list as createResData, so it reflects every result added so far.
   */
  public List<DomainCheckResult> getResData() {
    return resData;
  }
}
