// Stand-in for the Decoder.BASE64Encoder jar (not served by any registry): encode(byte[]) only,
// done by the JDK's MIME Base64 encoder (lines of 76 characters).
package Decoder;

import java.util.Base64;

public class BASE64Encoder {

    public String encode(byte[] data) {
        return Base64.getMimeEncoder(76, new byte[]{'\n'}).encodeToString(data);
    }
}
