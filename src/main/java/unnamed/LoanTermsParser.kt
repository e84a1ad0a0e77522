package unnamed

import kotlinx.serialization.json.JsonObject

/** A loan plan's stored params read as its terms: the loan plan type's parseLoan. The loan sheets call it LoanTermsCodec.Default.decode. */
object LoanTermsParser {
    @JvmField
    val Default = this

    fun parse(params: JsonObject): LoanTerms = RepaymentType.LOAN.parseLoan(params)

    fun decode(params: JsonObject): LoanTerms = parse(params)
}

typealias LoanTermsCodec = LoanTermsParser

val LoanRequest.repaymentMethod: RepaymentMethod get() = method
