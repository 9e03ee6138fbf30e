/*
 * Reports a lexical failure as an Error, which the example and tests catch explicitly. errorCode
 * tells the failures apart apart from the message text.
 */
package oracle.jms;

public class TokenMgrError extends Error
{

    public TokenMgrError(String message, int reason)
    {
        // The message is kept exactly as given; the other constructor builds it from the failure
        // position.
        super(message);
        errorCode = reason;
    }

    public TokenMgrError(boolean eofSeen, int lexState, int errorLine, int errorColumn, String errorAfter, char curChar, int reason)
    {
        // The message names where the error stands, what was met there (end of input, or the
        // character with its code) and the text of the token read before it.
        this("Lexical error at line " + errorLine + ", column " + errorColumn + ". Encountered: " + (eofSeen ? "end of input" : "\"" + curChar + "\" (" + (int)curChar + ")") + " after \"" + errorAfter + "\"", reason);
    }

    // 0 for a lexical error, 2 for an invalid lexical state.
    public final int errorCode;
}
