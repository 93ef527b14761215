/*
 * Configuration view of a servlet: its name, its context and its named init parameters, which are
 * listed through an Enumeration.
 */
package app.servlet;

import java.util.Enumeration;

import javax.servlet.ServletContext;

public interface ServletConfig
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // Uses the index modulo 4 to choose between three fixed XOR keys, truncated to char,
            // and a bitwise NOT.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 78915));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 52518300));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ 869494708));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    /**
     * Looks up one value by a name like those returned by getInitParameterNames.
     */
    String getInitParameter(String _name);

    Enumeration<String> getInitParameterNames();

    ServletContext getServletContext();

    String getServletName();
}
