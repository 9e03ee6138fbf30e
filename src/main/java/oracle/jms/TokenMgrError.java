package oracle.jms;

public class TokenMgrError extends Error
{

    public TokenMgrError(String s, int i)
    {
        super(s);
        errorCode = i;
    }

    public TokenMgrError(boolean flag, int i, int j, int k, String s, char c, int l)
    {
        // The message names where the error stands, what was met there (end of input, or the
        // character with its code) and the text of the token read before it.
        this("Lexical error at line " + j + ", column " + k + ". Encountered: " + (flag ? "end of input" : "\"" + c + "\" (" + (int)c + ")") + " after \"" + s + "\"", l);
    }

    // 0 for a lexical error, 2 for an invalid lexical state.
    public final int errorCode;
}
