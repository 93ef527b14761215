/*
 * Request contract that extends the standard javax.servlet.ServletRequest and redeclares some of
 * its methods. It adds getHttpSession and getPart, which the standard interface lacks.
 */
package app.servlet;

import java.io.BufferedReader;

import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpSession;
import javax.servlet.http.Part;

public interface ServletRequest extends javax.servlet.ServletRequest
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // Characters are decoded in groups of four: three are XORed with separate keys and
            // narrowed to 16 bits, and the fourth is complemented.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 262338));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1482867882));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ 1355860022));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    boolean isAsyncSupported();

    String getProtocol();

    String getRemoteAddr();

    Object getAttribute(String _string);

    /**
     * Redeclared without the throws IOException of the inherited method, so implementations can't
     * throw that checked exception here and callers using this type need not catch it. getReader
     * works the same way.
     */
    ServletInputStream getInputStream();

    String getParameter(String _name);

    ServletContext getServletContext();

    String getServerName();

    /**
     * Added here, because the standard request interface has no session accessor.
     */
    HttpSession getHttpSession();

    String getCharacterEncoding();

    boolean isSecure();

    String getLocalName();

    /**
     * Returns one named part of a multipart request and is also added here.
     */
    Part getPart(String _name);

    BufferedReader getReader();

    void setAttribute(String _string, Object _object);
}
