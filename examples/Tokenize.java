/*
 * Prints each argument, then runs a fresh AQjmsParserTokenManager over it and prints every token
 * up to and including the end-of-input token. A TokenMgrError ends only the current argument, and
 * the loop moves on to the next one.
 */
package examples;

import java.io.StringReader;
import oracle.jms.ASCII_CharStream;
import oracle.jms.AQjmsParserConstants;
import oracle.jms.AQjmsParserTokenManager;
import oracle.jms.Token;
import oracle.jms.TokenMgrError;

// Tokenizes each command-line argument and prints one line a token: kind, image, begin
// line:column, and the comments that hang off it.
public class Tokenize
{

    public static void main(String args[])
    {
        for(String selector : args)
        {
            System.out.println(selector);
            AQjmsParserTokenManager lexer = new AQjmsParserTokenManager(new ASCII_CharStream(new StringReader(selector), 1, 1));
            try
            {
                Token token;
                do
                {
                    token = lexer.getNextToken();
                    String comments = "";
                    // Each step back through specialToken reaches an earlier comment, and
                    // prepending it keeps the printed comments in source order.
                    for(Token special = token.specialToken; special != null; special = special.specialToken)
                        comments = " comment " + special.image + comments;
                    System.out.println("  " + token.kind + " \"" + token.image + "\" " + token.beginLine + ":" + token.beginColumn + comments);
                } while(token.kind != AQjmsParserConstants.EOF);
            }
            catch(TokenMgrError e)
            {
                System.out.println("  " + e.getMessage());
            }
        }
    }
}
