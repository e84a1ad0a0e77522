package unnamed

class ScrollDispatchLambda(private val kind: Byte, private val scope: z16) {

  // Kind 1 receives a Boolean; the other kinds ignore their argument.
  suspend operator fun invoke(arg: Any?) {
    when (kind.toInt()) {
      0 -> scope.c(xt3.Default)
      // Only false calls a; kind 1 throws if arg is not a Boolean.
      1 -> if (!(arg as Boolean)) scope.a()
      else -> scope.c(xt3.UserInput)
    }
  }
}
