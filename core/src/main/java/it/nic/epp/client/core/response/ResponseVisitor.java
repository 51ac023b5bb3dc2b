/*
 * Walks a parsed EPP document and gathers its contents into one Response, which createResponse
 * then completes with the subclass's result data. Traversal starts at visit(Epp) and descends into
 * the response element. Each typed visit writes its piece (transaction ids, result, reason, wrong
 * value, message queue) into the shared response field. Subclasses add visit overloads for their
 * own result or extension types and return the collected object from createResData. State persists
 * on the instance, so values from an earlier document remain unless a later visit overwrites them.
 */
package it.nic.epp.client.core.response;

import it.nic.epp.client.core.dto.response.EppResponseCode;
import it.nic.epp.client.core.dto.response.Response;
import it.nic.epp.client.core.dto.response.ResponseMessageQueue;
import it.nic.epp.xml.extension.WrongValue;
import it.nic.epp.xml.visitor.BaseVisitor;
import it.nic.epp.xml.visitor.Visitable;

import java.util.stream.Collectors;

import javax.xml.bind.JAXBElement;

import org.ietf.epp.xml.common.Epp;
import org.ietf.epp.xml.common.ErrValueType;
import org.ietf.epp.xml.common.ExtErrValueType;
import org.ietf.epp.xml.common.MsgQType;
import org.ietf.epp.xml.common.ResponseType;
import org.ietf.epp.xml.common.ResultType;
import org.ietf.epp.xml.common.TrIDType;

public abstract class ResponseVisitor<T> extends BaseVisitor<Void, RuntimeException> {

    protected abstract T createResData();

    /**
     * Shared accumulator that every visit method writes into. Subclasses can reach it directly.
     */
    protected Response<T> response = new Response<>();

    /**
     * createResData is called only here, so call this after visiting. Every call returns the same
     * Response object.
     */
    public Response<T> createResponse() {
        response.setResData(createResData());
        return response;
    }

    @Override
    public Void visit(Epp epp) {
        if (epp.getResponse() != null) {
            epp.getResponse().accept(this);
        }
        return null;
    }

    @Override
    public Void visit(ResponseType response) {

        // Children are visited in a fixed order: transaction ids, results, extension, message
        // queue, then result data.
        if (response.getTrID() != null) {
            response.getTrID().accept(this);
        }

        if (response.getResults() != null) {
            // Every result is visited, but each one sets the single result field, so with several
            // results the last one wins.
            response.getResults().forEach(r -> r.accept(this));
        }

        if (response.getExtension() != null) {
            // The extension element itself is visited first, then each of its entries. JAXBElement
            // wrappers are unwrapped and their null values skipped. Any other entry must implement
            // Visitable, or the cast throws ClassCastException.
            response.getExtension().accept(this);
            if (response.getExtension().getAnies() != null) {
                for (Object any : response.getExtension().getAnies()) {
                    if (any instanceof JAXBElement<?>) {
                        JAXBElement<?> element = (JAXBElement<?>) any;
                        if (element.getValue() != null) {
                            ((Visitable) element.getValue()).accept(this);
                        }
                    }
                    else {
                        ((Visitable) any).accept(this);
                    }
                }
            }
        }
        if (response.getMsgQ() != null) {
            response.getMsgQ().accept(this);
        }
        if (response.getResData() != null && response.getResData().getAnies() != null) {
            // Result data entries are passed to the subclass overloads that build T.
            for (Object any : response.getResData().getAnies()) {
                ((Visitable) any).accept(this);
            }
        }
        return null;
    }

    @Override
    public Void visit(TrIDType trIDType) {
        this.response.setClientTrId(trIDType.getClTRID());
        this.response.setServerTrId(trIDType.getSvTRID());
        return null;
    }

    @Override
    public Void visit(MsgQType msgQType) {
        ResponseMessageQueue messageQueue = new ResponseMessageQueue();
        messageQueue.setMessageId(msgQType.getId());
        messageQueue.setMessagesCount(msgQType.getCount());
        // Date, language and text are set only when a message element exists. A queue reply
        // without one records only the id and count.
        if (msgQType.getMsg() != null) {
            messageQueue.setDate(Commons.XMLGREGORIANCALENDAR_TO_ZONEDDATETIME.apply(msgQType.getQDate()));
            messageQueue.setLang(msgQType.getMsg().getLang());
            // Mixed content parts are joined with " - ", so parts "a" and "b" become "a - b".
            messageQueue.setMessage(msgQType.getMsg().getContent().stream()
                    .map(Object::toString)
                    .collect(Collectors.joining(" - "))
            );
        }
        this.response.setMessageQueue(messageQueue);
        return null;
    }

    @Override
    public Void visit(ResultType resultType) {
        EppResponseCode result = new EppResponseCode();
        result.setCode(resultType.getCode());
        // Language and text stay unset when the result carries no message.
        if (resultType.getMsg() != null) {
            result.setLang(resultType.getMsg().getLang());
            result.setMessage(resultType.getMsg().getValue());
        }
        this.response.setResult(result);
        // Only Visitable entries are passed on, for example to the ExtErrValueType and
        // ErrValueType overloads below. All other content is ignored.
        if (resultType.getValuesAndExtValues() != null) {
            resultType.getValuesAndExtValues().stream()
                    .filter(a -> a instanceof Visitable)
                    .map(a -> (Visitable) a)
                    .forEach(a -> a.accept(this));
        }
        return null;
    }

    @Override
    public Void visit(ExtErrValueType extErrValueType) {
        EppResponseCode reason = new EppResponseCode();
        reason.setLang(extErrValueType.getReason().getLang());
        reason.setMessage(extErrValueType.getReason().getValue());
        // The code is the value of the first Integer-valued JAXBElement in the content. For
        // example, content [text, element(42)] yields code 42. If there is no such element, the
        // reason keeps no code.
        extErrValueType.getValue().getContent().stream()
                .filter(obj -> obj instanceof JAXBElement)
                .map(obj -> (JAXBElement<?>) obj)
                .filter(e -> e.getValue() instanceof Integer)
                .map(e -> (Integer) e.getValue())
                .findFirst()
                .ifPresent(reason::setCode);
        // As with results, a later reason replaces an earlier one.
        this.response.setReason(reason);
        return null;
    }

    @Override
    public Void visit(ErrValueType errValueType) {
        // Only the first WrongValue in the content is converted and stored. Any later WrongValue
        // and all other content are ignored.
        errValueType.getContent().stream()
                .filter(obj -> obj instanceof WrongValue)
                .map(wrongValueType -> (WrongValue) wrongValueType)
                .map(Commons.EPP_WRONG_VALUE_TO_WRONG_VALUE_FUNCTION)
                .findFirst()
                .ifPresent(response::setWrongValue);
        return null;
    }
}
