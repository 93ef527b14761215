/*
 * Filter contract that takes this package's ServletRequest and the container's FilterChain. Unlike
 * the standard filter, it is not passed a response.
 */
package app.servlet;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;

public interface Filter
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // The index modulo 4 selects the step: three slots XOR with their own key, keeping the
            // low 16 bits, and the last slot inverts every bit.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 341162));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1509618365));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ 346532258));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    /**
     * Both checked exceptions are declared, so callers must handle or propagate them.
     */
    void doFilter(ServletRequest request, FilterChain filterChain)
        throws ServletException, IOException;
}
