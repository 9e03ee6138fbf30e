/*
 * DEFAULT is a lexical state, not a token kind, so its value 0 does not clash with EOF.
 */
package oracle.jms;

// Token kinds returned by AQjmsParserTokenManager, and its lexical states. The operator kinds 25
// to 41 are known by their images in AQjmsParserTokenManager.jjstrLiteralImages.
public interface AQjmsParserConstants
{

    int EOF = 0;
    int AND = 5;
    int BETWEEN = 6;
    int IN = 7;
    int IS = 8;
    int LIKE = 9;
    int NOT = 10;
    int NULL = 11;
    int OR = 12;
    int ESCAPE = 13;
    int NUMERIC_LITERAL = 14;
    int SINGLE_LINE_COMMENT = 18;
    int MULTI_LINE_COMMENT = 19;
    int IDENTIFIER = 20;
    int STRING_LITERAL = 23;
    int QUOTED_IDENTIFIER = 24;
    int DEFAULT = 0;
}
