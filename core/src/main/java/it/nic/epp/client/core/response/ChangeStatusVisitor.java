/*
 * Response visitor that fills a ChangeStatusMessage from change-status extension data.
 * createResData hands back the same instance this visit populated.
 */
package it.nic.epp.client.core.response;

import it.nic.epp.client.core.dto.response.message.ChangeStatusMessage;
import it.nic.epp.xml.extension.domain.ChgStatusMsgData;

public class ChangeStatusVisitor extends ResponseVisitor<ChangeStatusMessage> {
    private final ChangeStatusMessage builder = new ChangeStatusMessage();

    @Override
    protected ChangeStatusMessage createResData() {
        return builder;
    }

    @Override
    public Void visit(ChgStatusMsgData chgStatusMsgData) {
        builder.setName(chgStatusMsgData.getName());
        // The three status lists are appended into one list in order: plain statuses, then RGP
        // statuses, then own statuses. Repeated visits keep appending to the same list.
        chgStatusMsgData.getTargetStatus().getStatuses().stream().map(s -> s.getS().value())
                .forEach(builder.getStatuses()::add);
        chgStatusMsgData.getTargetStatus().getRgpStatuses().stream().map(s -> s.getS().value())
                .forEach(builder.getStatuses()::add);
        chgStatusMsgData.getTargetStatus().getOwnStatuses().stream().map(s -> s.getS().value())
                .forEach(builder.getStatuses()::add);
        return null;
    }
}
