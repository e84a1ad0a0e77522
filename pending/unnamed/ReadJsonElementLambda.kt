package unnamed

internal class ReadJsonElementLambda(private val owner: JsonElementReader) {

    // picks the reader for the next token: 1 and 0 are values, 8 goes to readNull, 6 starts an object
    suspend fun invoke(scope: JsonSource): Any {
        val character = owner.lexer
        val nextTokenType = character.peekToken()
        if (nextTokenType == 1.toByte()) {
            return owner.readBoolean(isString = true)
        } else if (nextTokenType == 0.toByte()) {
            return owner.readBoolean(isString = false)
        } else if (nextTokenType == 8.toByte()) {
            return owner.readNull()
        } else if (nextTokenType != 6.toByte()) {
            // fail must end the call (type Nothing), since this branch returns no value.
            character.fail("Can't begin reading element, unexpected token")
        } else {
            return owner.readObject(scope)
        }
    }
}
