/*
 * Glide decoder that turns File inputs into FileResource objects without reading them. handles
 * accepts any File, and decode casts the input and wraps it.
 */
package app.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResourceFactory implements ResourceDecoder
{
    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // Each character is transformed by its position modulo 4: a fixed XOR key for the
            // first three slots, truncated to 16 bits, and a bitwise complement for the fourth.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 240924));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1480966989));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ -390518340));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    @Override
    public final boolean handles(Object data, Options options)
    {
        // The cast throws ClassCastException when data is not a File, so a non-File input fails
        // here instead of returning false.
        File _file = (File) data;

        {
            // Any File is accepted, whatever its type and whether or not it exists.
            return true;
        }

    }

    @Override
    public final Resource decode(Object data, int width, int height, Options options)
    {
        // width, height and options are ignored, and the file is wrapped as it is.
        File _file = (File) data;

        return new FileResource(_file);
    }
}
