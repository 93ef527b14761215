/*
 * Request event that carries an extra payload next to the context and request that
 * ServletRequestEvent holds.
 */
package app.servlet;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequestEvent;

public final class ServletEvent extends ServletRequestEvent
{
    /**
     * Arbitrary public, mutable payload, stored exactly as given to the constructor, so it may be
     * null.
     */
    public Object value;

    public ServletEvent(ServletContext _servletContext, ServletRequest _servletRequest, Object _object)
    {
        // This package's ServletRequest extends javax.servlet.ServletRequest, so it satisfies the
        // superclass constructor directly.
        super(_servletContext, _servletRequest);
        value = _object;
    }

    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // For every position, the remainder modulo 4 decides between an XOR with one of three
            // keys, cast down to char, and a full bit inversion.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 180370));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1456026307));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ -555318390));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }
}
