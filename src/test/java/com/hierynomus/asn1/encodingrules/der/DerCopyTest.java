/*
 * Encodes the integer 300 with the DER encoder, checks the exact bytes, and decodes those bytes
 * back with the DER decoder to the same value.
 */
package com.hierynomus.asn1.encodingrules.der;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hierynomus.asn1.ASN1InputStream;
import com.hierynomus.asn1.ASN1OutputStream;
import com.hierynomus.asn1.types.primitive.ASN1Integer;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DerCopyTest {

    @Test
    public void derEncoderAndDecoderCopiesRoundTripAnInteger() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // 300 splits into the bytes 0x01 and 0x2c, since 1 × 256 + 44 = 300. The leading 0x01 has
        // its top bit clear, so no sign byte is needed and two content bytes suffice.
        new ASN1OutputStream(new DEREncoder(), bytes).writeObject(new ASN1Integer(300));
        // INTEGER tag, length 2, big-endian 300
        assertArrayEquals(new byte[] {0x02, 0x02, 0x01, 0x2c}, bytes.toByteArray());

        // The decoder reads the very bytes the encoder produced, so any mismatch between the two
        // shows up as a wrong value or a read error.
        ASN1Integer read = new ASN1InputStream(new DERDecoder(), bytes.toByteArray()).readObject();
        assertEquals(BigInteger.valueOf(300), read.getValue());
    }
}
