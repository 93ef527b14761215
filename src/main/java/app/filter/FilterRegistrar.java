/*
 * Callback contract for adding filters: an implementation receives a FilterBuilder and registers
 * its filters on it.
 */
package app.filter;

import app.builder.FilterBuilder;

public interface FilterRegistrar
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // Cycles through four transforms by index: XOR with one of three keys, keeping 16
            // bits, or a bitwise NOT on every fourth character.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 364223));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1511555618));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ -740741268));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    /**
     * This is the only abstract method, so the interface can be implemented with a lambda or
     * method reference.
     */
    void register(FilterBuilder filterBuilder);
}
