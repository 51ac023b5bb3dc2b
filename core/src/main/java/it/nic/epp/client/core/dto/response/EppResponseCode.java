package it.nic.epp.client.core.dto.response;

import lombok.Data;

/**
 * A result or reason code with its message; code is null when the response gave none.
 */
@Data
public class EppResponseCode {
    private Integer code;
    private String lang;
    private String message;
}
