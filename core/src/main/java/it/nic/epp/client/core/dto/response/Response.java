/*
 * Generic holder for a server reply: result and reason codes, client and server transaction ids,
 * queue details, a typed payload and any wrong value.
 */
package it.nic.epp.client.core.dto.response;

import lombok.Data;

@Data
public class Response<T> {
    private EppResponseCode result;
    private EppResponseCode reason;
    private String clientTrId;
    private String serverTrId;
    private ResponseMessageQueue messageQueue;
    private T resData;
    private WrongValue wrongValue;

    public boolean isSuccessfull() {
        // A reply succeeds only if the result is set and its code lies in 1000–1999, so 1000 and
        // 1301 pass and 2303 fails.
        return result != null && result.getCode() >= 1000 && result.getCode() < 2000;
    }
}
