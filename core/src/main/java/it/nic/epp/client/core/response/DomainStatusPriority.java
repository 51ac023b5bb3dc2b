/*
 * Orders domain status names by a fixed rank table, breaking ties by name, so that any input gives
 * a predictable order. Each name is wrapped with its rank, the wrappers are sorted, and the names
 * are then unwrapped.
 */
package it.nic.epp.client.core.response;

import com.google.common.collect.ImmutableMap;

import java.beans.ConstructorProperties;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class DomainStatusPriority {
    
    // Lower values sort first; statuses not listed here get 10.
    private static Map<String, Integer> map = ImmutableMap.<String, Integer>builder()
            .put("deleted", 1)
            .put("inactive", 1)
            .put("ok", 1)
            .put("pendingDelete", 1)
            .put("pendingTransfer", 1)
            .put("pendingUpdate", 1)
            .put("autoRenewPeriod", 2)
            .put("bulk", 2)
            .put("dnsHold", 2)
            .put("noRegistrar", 2)
            .put("notRenewed", 2)
            .put("redemptionPeriod", 2)
            .put("revoked", 2)
            .put("toBeReassigned", 2)
            .put("challenged", 3)
            .put("serverDeleteProhibited", 4)
            .put("serverTransferProhibited", 4)
            .put("serverHold", 4)
            .put("serverUpdateProhibited", 4)
            .put("clientUpdateProhibited", 5)
            .put("clientDeleteProhibited", 5)
            .put("clientTransferProhibited", 5)
            .put("clientHold", 5)
            .build();

    /**
     * The lookup is case-sensitive. Unknown names, including mixed-case forms of listed ones, get
     * rank 10 and so sort after every listed status.
     */
    public static DomainStatusPriority createStatus(String status){
        Integer priority = map.get(status);
        return new DomainStatusPriority(status, priority==null ? 10 : priority);
    }

    /**
     * Duplicates are kept. For example, [clientHold, foo, ok, inactive] gets ranks 5, 10, 1 and 1
     * and sorts to [inactive, ok, clientHold, foo]. The two rank-1 names are ordered by natural
     * String comparison.
     */
    public static List<String> sortStatuses(List<String> unorderedStatuses){
        return  unorderedStatuses.stream()
                .map(DomainStatusPriority::createStatus)
                .sorted(Comparator.comparingInt(DomainStatusPriority::getPriority).thenComparing(DomainStatusPriority::getStatus))
                .map(DomainStatusPriority::getStatus)
                .collect(Collectors.toList());
    }

    /**
     * Instances come only from createStatus, which supplies the rank.
     */
    @ConstructorProperties({"status", "priority"})
    private DomainStatusPriority(String status, int priority) {
        this.status = status;
        this.priority = priority;
    }

    private final String status;
    private final int priority;
}
