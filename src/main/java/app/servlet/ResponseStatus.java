/*
 * Checked servlet exception that carries an enabled flag and a numeric code. The constructor
 * chosen sets their starting values.
 */
package app.servlet;

import javax.servlet.ServletException;

public class ResponseStatus extends ServletException
{
    /**
     * Public and mutable, like code, so callers can change both after construction.
     */
    public boolean enabled;

    public int code;

    /**
     * Sets enabled to true and leaves code at its default of 0.
     */
    public ResponseStatus(String _message)
    {
        super(_message);
        enabled = true;
    }

    /**
     * The string becomes the exception message, code starts at -1 and enabled starts at false.
     */
    public ResponseStatus(String _code, int _default)
    {
        super(_code);
        code = -1;
        enabled = false;
    }

    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // The character at each index is XORed with one of three keys or, at every fourth
            // index, bit-inverted, and each result is cut to 16 bits.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 258998));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1482129059));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ 1151813689));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }
}
