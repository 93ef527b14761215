/*
 * Wraps a File so it can move through Glide as a decoded resource. The constructor stores the
 * file, and get and getResourceClass hand it back. getSize and recycle report a fixed cost and
 * release nothing.
 */
package app.file;

import app.decode.Utils;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileResource implements Resource
{
    /**
     * Typed as Object, but the only constructor stores a File here, so get() returns that File.
     */
    public final Object file;

    public FileResource(File _file)
    {
        // The file goes through Utils.requireNonNullValue before it is stored.
        Utils.requireNonNullValue(_file);
        file = _file;
    }

    private static String decodeText(String _text)
    {
        StringBuilder _b = new StringBuilder();

        char[] _chars = _text.toCharArray();

        for (int _i = 0;
             _i < _chars.length;
             _i += 1)
        {
            // The index modulo 4 picks the transform: positions 0 to 2 are XORed with a fixed key,
            // and the cast keeps only the low 16 bits, while position 3 has every bit flipped.
            switch (_i % 4)
            {
                case 0:
                    _b.append((char) (_chars[_i] ^ 242117));
                    break;
                case 1:
                    _b.append((char) (_chars[_i] ^ 1481018855));
                    break;
                case 2:
                    _b.append((char) (_chars[_i] ^ 234735229));
                    break;
                default:_b.append((char) ~  _chars[_i]);
                    break;
            }
        }
        return _b.toString();
    }

    @Override
    public final Object get()
    {
        return file;
    }

    @Override
    public final int getSize()
    {
        // Glide is given the same size of one for each resource, whatever the file's length.
        return 1;
    }

    @Override
    public final Class getResourceClass()
    {
        return file.getClass();
    }

    @Override
    public final void recycle()
    {}
}
