/*
 * Reads characters from a Reader one at a time and keeps every one in a buffer with its line and
 * column, so the lexer can back up and read them again. BeginToken marks where a token starts,
 * readChar extends it, backup trims it and GetImage returns it. The position getters then report
 * its first and last characters. Until a character is read, they fall back to the start line and
 * column passed to the constructor.
 */
package oracle.jms;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;

public class ASCII_CharStream
{

    public ASCII_CharStream(Reader reader, int line, int column)
    {
        input = reader;
        startLine = line;
        startColumn = column;
    }

    public char readChar()
        throws IOException
    {
        // Characters pushed back by backup are read again from the buffer; past them the reader
        // is asked for one more.
        if(bufpos + 1 == buffer.length())
        {
            int c = input.read();
            // End of input surfaces as an IOException, not as a sentinel character.
            if(c == -1)
                throw new IOException("End of input");
            int next = buffer.length();
            if(next == lines.length)
            {
                // Doubling keeps one slot per buffered character, so the 257th character grows
                // both arrays from 256 to 512.
                lines = Arrays.copyOf(lines, 2 * next);
                columns = Arrays.copyOf(columns, 2 * next);
            }
            // "\n", "\r" and "\r\n" each end a line, so the character after them starts the next.
            if(next == 0)
            {
                lines[0] = startLine;
                columns[0] = startColumn;
            } else
            {
                char previous = buffer.charAt(next - 1);
                boolean newLine = previous == '\n' || previous == '\r' && c != '\n';
                lines[next] = newLine ? lines[next - 1] + 1 : lines[next - 1];
                columns[next] = newLine ? 1 : columns[next - 1] + 1;
            }
            buffer.append((char)c);
        }
        return buffer.charAt(++bufpos);
    }

    public char BeginToken()
        throws IOException
    {
        // At end of input the token begins at the last character read.
        tokenBegin = bufpos;
        char c = readChar();
        // Taken again after the read, so the token starts at the character just returned.
        tokenBegin = bufpos;
        return c;
    }

    public void backup(int amount)
    {
        // Only the position moves; the characters stay buffered, so readChar returns them again.
        bufpos -= amount;
    }

    public String GetImage()
    {
        // The range includes bufpos, so right after BeginToken the image is that one character.
        return buffer.substring(tokenBegin, bufpos + 1);
    }

    public int getBeginLine()
    {
        // On empty input, BeginToken leaves tokenBegin at -1, so the constructor's start position
        // is reported.
        return tokenBegin < 0 ? startLine : lines[tokenBegin];
    }

    public int getBeginColumn()
    {
        return tokenBegin < 0 ? startColumn : columns[tokenBegin];
    }

    public int getEndLine()
    {
        return bufpos < 0 ? startLine : lines[bufpos];
    }

    public int getEndColumn()
    {
        return bufpos < 0 ? startColumn : columns[bufpos];
    }

    private final Reader input;
    private final int startLine;
    private final int startColumn;
    // Every character read so far, with its line and column; bufpos is the last one read.
    private final StringBuilder buffer = new StringBuilder();
    private int lines[] = new int[256];
    private int columns[] = new int[256];
    private int bufpos = -1;
    private int tokenBegin = -1;
}
