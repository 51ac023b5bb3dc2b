package it.nic.epp.client.core.dto;

import javax.xml.bind.DatatypeConverter;

import lombok.Builder;
import lombok.Data;

/**
 * A DS record; the digest is kept as its hexadecimal text.
 */
@Data
@Builder
public class DSRecord {
    private int keyTag;
    private int alg;
    private int digestType;
    private String digest;

    /**
     * Hex text to bytes, e.g. "0aFF" gives {0x0a, 0xff}; an odd length or a non-hex character
     * throws IllegalArgumentException.
     */
    public static byte[] fromStringToHexBytes(String digest) {
        return DatatypeConverter.parseHexBinary(digest);
    }

    /**
     * Bytes to upper-case hex text.
     */
    public static String fromHexBytesToString(byte[] digest) {
        return DatatypeConverter.printHexBinary(digest);
    }
}
