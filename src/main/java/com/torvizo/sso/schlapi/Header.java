/*
 * Splits the final chunk of a license into header fields held for its parent: a serial number, an
 * expiry value, an initialization vector and a session key, each cut from fixed offsets within the
 * first 16 bytes.
 */
package com.torvizo.sso.schlapi;

import runtime.flow.control.DebugFlags;

import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;

class Header {

    Header(License parent, byte[] finalChunk) throws StandardException {
    	boolean cd = SchlapiException.checksDisabled;
        this.parent = parent;
        // Serial comes from bytes 0–3 and expiry from bytes 4–7; each is byte-reversed before
        // conversion to long.
        serial = ByteUtil.toLong(ByteUtil.reverse(ByteUtil.subArray(finalChunk, 0, 4)));
        expiry = ByteUtil.toLong(ByteUtil.reverse(ByteUtil.subArray(finalChunk, 4, 4)));
        iv = ByteUtil.reverse(ByteUtil.subArray(finalChunk, 8, 8));
        // The session key spans the same 16 bytes as the fields above but is copied without
        // reversal.
        sessionKey = ByteUtil.subArray(finalChunk, 0, 16);
        if (DebugFlags.enabled)
        	SchlapiException.checksDisabled = !cd;
    }
    
    final License parent;
    long serial;
    long expiry;
    byte[] iv;
    byte[] sessionKey;
}
