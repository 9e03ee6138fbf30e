/*
 * Tests the lexer end to end through the tokens it returns. Each case feeds a string through a
 * fresh ASCII_CharStream, then compares the kind, image and start position of every token, or the
 * message of the TokenMgrError that is raised. The helpers pack a whole run into one string, so a
 * single assertEquals checks the entire sequence.
 */
package oracle.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import org.junit.Test;

public class AQjmsParserTokenManagerTest
{

    private static ASCII_CharStream stream(String text)
    {
        // Starting at 1, 1 makes every position in the expected strings 1-based.
        return new ASCII_CharStream(new StringReader(text), 1, 1);
    }

    // Each token as "kind:image@line:column", up to and including the end-of-input token.
    private static String tokens(AQjmsParserTokenManager lexer)
    {
        StringBuilder sb = new StringBuilder();
        Token token;
        do
        {
            token = lexer.getNextToken();
            sb.append(' ').append(token.kind).append(':').append(token.image).append('@').append(token.beginLine).append(':').append(token.beginColumn);
        } while(token.kind != AQjmsParserConstants.EOF);
        // Drops the space that was added before the first token.
        return sb.substring(1);
    }

    private static String tokens(String text)
    {
        return tokens(new AQjmsParserTokenManager(stream(text)));
    }

    private static String error(String text)
    {
        try
        {
            tokens(text);
        }
        catch(TokenMgrError e)
        {
            // Each lexical error checked here must carry code 0, not the invalid-state code 2.
            assertEquals(0, e.errorCode);
            return e.getMessage();
        }
        fail("no TokenMgrError for " + text);
        // Never reached after fail, but the compiler requires a return.
        return null;
    }

    @Test
    public void tokenizesSelector()
    {
        // The end-of-input token has an empty image and the position of the last character, the
        // final 5 of 2.5 at 2:26.
        assertEquals("20:color@1:1 35:=@1:7 23:'red'@1:9 5:AND@1:15 20:weight@2:3 6:BETWEEN@2:10 14:1@2:18 5:AND@2:20 14:2.5@2:24 0:@2:26",
            tokens("color = 'red' AND\n  weight BETWEEN 1 AND 2.5"));
    }

    @Test
    public void keepsCommentsAsSpecialTokens()
    {
        AQjmsParserTokenManager lexer = new AQjmsParserTokenManager(stream("-- one\n/* two */ x"));
        Token token = lexer.getNextToken();
        assertEquals("x", token.image);
        Token later = token.specialToken;
        assertEquals(AQjmsParserConstants.MULTI_LINE_COMMENT, later.kind);
        assertEquals("/* two */", later.image);
        assertEquals(AQjmsParserConstants.SINGLE_LINE_COMMENT, later.specialToken.kind);
        assertEquals("-- one", later.specialToken.image);
        // The earlier comment links forward to the later one through next, and the later links
        // back through specialToken.
        assertSame(later, later.specialToken.next);
        assertEquals(AQjmsParserConstants.EOF, lexer.getNextToken().kind);
    }

    @Test
    public void reportsLexicalErrors()
    {
        String message = error("a = 1\n  b # c");
        assertTrue(message, message.contains("line 2, column 5"));
        assertTrue(message, message.contains("\"#\" (35)"));
        message = error("x = 'abc");
        // The unclosed literal runs to end of input; the error falls at column 9, just past the
        // final c at column 8.
        assertTrue(message, message.contains("line 1, column 9"));
        assertTrue(message, message.contains("end of input after \"'abc\""));
    }

    @Test
    public void reInitStartsOverOnNewInput()
    {
        AQjmsParserTokenManager lexer = new AQjmsParserTokenManager(stream("a OR b"));
        assertEquals("20:a@1:1 12:OR@1:3 20:b@1:6 0:@1:6", tokens(lexer));
        lexer.ReInit(stream("\n  c"));
        assertEquals("20:c@2:3 0:@2:3", tokens(lexer));
        lexer.ReInit(stream("d"), AQjmsParserConstants.DEFAULT);
        assertEquals("20:d@1:1 0:@1:1", tokens(lexer));
    }

    @Test
    public void acceptsOnlyTheDefaultLexicalState()
    {
        AQjmsParserTokenManager lexer = new AQjmsParserTokenManager(stream("a b"), AQjmsParserConstants.DEFAULT);
        assertEquals("a", lexer.getNextToken().image);
        try
        {
            // A state other than DEFAULT fails with code 2 and, as the next assertions show,
            // leaves the lexer usable in DEFAULT.
            lexer.SwitchTo(1);
            fail("state 1 accepted");
        }
        catch(TokenMgrError e)
        {
            assertEquals(2, e.errorCode);
        }
        assertEquals(AQjmsParserConstants.DEFAULT, lexer.curLexState);
        assertEquals("20:b@1:3 0:@1:3", tokens(lexer));
    }

    @Test
    public void keywordsIgnoreCaseOnlyAsWholeWords()
    {
        // Keywords match in any case, but ANDY, Between_ and NUL stay identifiers because no
        // keyword spans the whole word.
        assertEquals("5:aNd@1:1 6:BeTwEeN@1:5 7:In@1:13 8:iS@1:16 9:LiKe@1:19 10:NoT@1:24 11:nUlL@1:28 12:Or@1:33 13:EsCaPe@1:36"
            + " 20:ANDY@1:43 20:Between_@1:48 20:x$1@1:57 20:NUL@1:61 0:@1:63",
            tokens("aNd BeTwEeN In iS LiKe NoT nUlL Or EsCaPe ANDY Between_ x$1 NUL"));
    }

    @Test
    public void operatorsTakeTheLongestMatch()
    {
        // "<<=" splits into "<" and "<=", and "***" into "**" and "*", because each token takes
        // the longest operator at its start.
        assertEquals("40:<@1:1 41:<=@1:2 36:<>@1:4 33:**@1:6 31:*@1:8 37:!=@1:9 38:>@1:11 39:>=@1:12 0:@1:13", tokens("<<=<>***!=>>="));
        // A lone '!' is not an operator, so the error falls on the following space at column 4.
        String message = error("a ! b");
        assertTrue(message, message.contains("line 1, column 4"));
        assertTrue(message, message.contains("after \"!\""));
    }

    @Test
    public void readsNumericLiterals()
    {
        // A trailing dot is not part of the number, so "3." lexes as 3 followed by the dot kind
        // 34.
        assertEquals("14:5@1:1 14:2.5@1:3 14:.25@1:7 14:1E+5@1:11 14:2.5E-3@1:16 14:3@1:23 34:.@1:24 0:@1:24",
            tokens("5 2.5 .25 1E+5 2.5E-3 3."));
    }

    @Test
    public void readsQuotedLiteralsAndIdentifiers()
    {
        // Backslash-escaped quote, '_' and '%' stay in the literal's image, and double quotes make
        // a quoted identifier that keeps its space.
        assertEquals("23:'it\\'s \\_ \\%'@1:1 24:\"a b\"@1:15 0:@1:19", tokens("'it\\'s \\_ \\%' \"a b\""));
    }

    @Test
    public void countsEachLineBreakOnce()
    {
        // Each of \r\n, \r and \n advances one line, and the tab counts as one column, which puts
        // d at 4:2.
        assertEquals("20:a@1:1 20:b@2:1 20:c@3:1 20:d@4:2 0:@4:2", tokens("a\r\nb\rc\n\td"));
    }
}
