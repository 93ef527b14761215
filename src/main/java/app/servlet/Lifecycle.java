/*
 * Three lifecycle hooks, init, service and destroy, that take no arguments and return nothing, so
 * any state must live in the implementing object.
 */
package app.servlet;

public interface Lifecycle
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // Each group of four characters is rebuilt as three XORs with fixed keys, truncated to
            // char, followed by one bitwise complement.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 292718));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1485644331));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ -335795909));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    void destroy();

    void init();

    void service();
}
