/*
 * Saves a person described by a JSON record, merging it into an existing row when one matches,
 * then fills in a card and returns a confirmation text. The nested run blocks form a state
 * machine. stage records which suspending call is pending: 1 getJobById, 2 the name query, 3
 * loading all rows, 4 the insert, 5 getInternal. Each resume restores its locals from the fields
 * and jumps past the blocks already done. invoke builds a fresh instance for each call and stores
 * json and cards before starting it.
 */
package unnamed

import ai.welneren.agent.ChatCard
import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.PersonEntity

class ImportPersonCoroutine(
  @JvmField val getJobById: Invokable1,
  @JvmField val graph: AppDatabase,
  @JvmField val getInternal: Invokable1,
  completion: ContinuationHandle?,
) : SuspendLambdaBase(3, completion), Invokable3 {
  /**
   * The fields from personName to savedId hold locals that must survive a suspension. Each is
   * written just before stage is set and read back in the matching resume branch.
   */
  @JvmField var personName: String? = null
  @JvmField var realName: String? = null
  @JvmField var personId: Long? = null
  @JvmField var wantedName: String? = null
  @JvmField var filter: PersonFilter? = null
  @JvmField var savedPerson: PersonEntity? = null
  @JvmField var savedId: Long = 0L
  /**
   * 0 means a fresh start and 1 to 5 mean the pending calls in order; any other value is an
   * illegal resume.
   */
  @JvmField var stage: Byte = 0
  @JvmField var json: JsonRecord? = null
  @JvmField var cards: ResultHolder? = null

  override fun invoke(jsonArg: Any?, cardsArg: Any?, completionArg: Any?): Any? {
    val json = jsonArg as JsonRecord
    val cards = cardsArg as ResultHolder
    val completion = completionArg as ContinuationHandle
    val step = ImportPersonCoroutine(getJobById, graph, getInternal, completion)
    step.json = json
    step.cards = cards
    return step.invokeSuspend(UnitValue.INSTANCE)
  }

  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    // A failed step throws here, where the frame's throwOnFailure would.
    val result: Any? = outcome.getOrThrow()
    val json = this.json
    val cards = this.cards
    val state = this.stage.toInt()
    val graph = this.graph
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    val unit: Any = UnitValue.INSTANCE
    var savedId = 0L
    var saved: PersonEntity? = null
    var name: String? = null
    // return@label leaves that block and carries on just after it. The blocks nest from refreshed
    // outward to looked innermost, so resuming at stage 5 skips everything up to the summary.
    run refreshed@{
      var insertResult: Any? = null
      run inserted@{
        var givenRealName: String? = null
        var entity: PersonEntity? = null
        run merge@{
          run fallback@{
            var knownId: Long? = null
            var wanted: String? = null
            var people: Any? = null
            run listed@{
              var found: Any? = null
              run looked@{
                val loadedId: Any?
                // Resume at the step recorded in `stage`.
                if (state != 0) {
                  if (state != 1) {
                    if (state != 2) {
                      if (state != 3) {
                        if (state != 4) {
                          // Stage 5: getInternal is done, so restore what the summary needs and
                          // skip to building the card.
                          if (state == 5) {
                            savedId = this.savedId
                            saved = savedPerson
                            name = personName
                            ResultChecks.throwOnFailure(result)
                            return@refreshed
                          }
                          Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                          return null
                        }
                        // Stage 4: the insert is done, and its result is the row id read below.
                        saved = savedPerson
                        name = personName
                        ResultChecks.throwOnFailure(result)
                        insertResult = result
                        return@inserted
                      }
                      // Stage 3: the full row list has arrived; continue at the real-name match.
                      wanted = wantedName
                      knownId = personId
                      givenRealName = realName
                      name = personName
                      ResultChecks.throwOnFailure(result)
                      people = result
                      return@listed
                    }
                    // Stage 2: the name lookup is done; continue at the candidate check.
                    knownId = personId
                    givenRealName = realName
                    name = personName
                    ResultChecks.throwOnFailure(result)
                    found = result
                    return@looked
                  }
                  // Stage 1: getJobById has returned the current person's id, which may be null.
                  givenRealName = realName
                  name = personName
                  ResultChecks.throwOnFailure(result)
                  loadedId = result
                } else {
                  ResultChecks.throwOnFailure(result)
                  // name comes from requireString, while every other key is read with an optional
                  // getter.
                  name = JsonFields.requireString(json, "name")
                  val rawRealName = JsonFields.optNonBlankString(json, "real_name")
                  // The real name goes through StringOps.trim before use and stays null when the
                  // key yields nothing.
                  givenRealName = if (rawRealName != null) StringOps.trim(rawRealName).toString() else null
                  this.json = json
                  this.cards = cards
                  personName = name
                  realName = givenRealName
                  this.stage = 1
                  loadedId = getJobById.invoke(this)
                  if (loadedId === suspended) {
                    return suspended
                  }
                }
                // This id is the current person, and it is used to keep that row out of the
                // matches.
                knownId = loadedId as Long?
                val dao = graph.personDao()
                this.json = json
                this.cards = cards
                personName = name
                realName = givenRealName
                personId = knownId
                this.stage = 2
                found = QueryRunner.performSuspending(this, dao.db, true, false, NameQuery(name, 27))
                if (found === suspended) {
                  return suspended
                }
              }
              // A match by name that is the current person does not count.
              var candidate = found as PersonEntity?
              if (candidate != null) {
                val id = candidate.id
                val current = knownId
                // Example: with knownId 7, a found row with id 7 is dropped, while a row with id 9
                // becomes the entity to merge into.
                if (current != null && id == current) {
                  candidate = null
                }
                if (candidate != null) {
                  entity = candidate
                  return@merge
                }
              }
              val given = givenRealName
              if (given != null) {
                // An empty real name counts as absent, so no row list is loaded for it.
                wanted = if (given.length > 0) given else null
                if (wanted != null) {
                  val dao = graph.personDao()
                  this.json = json
                  this.cards = cards
                  personName = name
                  realName = given
                  personId = knownId
                  wantedName = wanted
                  this.filter = PersonFilter.INSTANCE
                  this.stage = 3
                  // All rows are loaded, and the real-name match is done in memory below, after
                  // PersonFilter.filter is applied with knownId.
                  people = dao.getAll(this)
                  if (people === suspended) {
                    return suspended
                  }
                  return@listed
                }
              }
              // No name match and no usable real name, so a new entity is created below.
              entity = null
              return@fallback
            }
            val list = people as List<*>
            val iterator = PersonFilter.filter(list, knownId).iterator()
            var match: Any? = null
            while (iterator.hasNext()) {
              val next = iterator.next()
              // The first row whose realName equals wanted wins. If none does, entity stays null
              // and a new person is created.
              if (Equality.areEqual((next as PersonEntity).realName, wanted)) {
                match = next
                break
              }
            }
            entity = match as PersonEntity?
          }
          if (entity == null) {
            // The last argument marks which parameters take their defaults.
            entity = PersonEntity(
              name, null, null, null, null, null, null, null, null, null, false, null,
              null, null, null, null, null, null, null, 8388605,
            )
          }
        }
        val person = entity!!
        val note = person.note
        val birthday = BirthdayParser.parse(JsonFields.optNonBlankString(json, "birthday"))
        // Each field takes the JSON value when present and otherwise keeps the stored one.
        // Example: a record carrying only name and phone changes just the phone.
        val mergedRealName = givenRealName ?: person.realName
        val relationInput = JsonFields.optNonBlankString(json, "relation")
        val relation = relationInput ?: person.relation
        // When the birthday parses, month and day both come from it, and a null year inside it
        // falls back to the stored year.
        val month: Int? = if (birthday != null) (birthday.first as Number).toInt() else person.birthMonth
        val day: Int? = if (birthday != null) (birthday.second as Number).toInt() else person.birthDay
        val year: Int? = (birthday?.third as Int?) ?: person.birthYear
        val lunarInput = JsonFields.optBoolean(json, "lunar_birthday")
        val lunar = if (lunarInput != null) lunarInput else person.lunarBirthday
        val phoneInput = JsonFields.optNonBlankString(json, "phone")
        val phone = phoneInput ?: person.phone
        val genderInput = JsonFields.optNonBlankString(json, "gender")
        val gender = genderInput ?: person.gender
        val bloodTypeInput = JsonFields.optNonBlankString(json, "blood_type")
        val bloodType = bloodTypeInput ?: person.bloodType
        val allergiesInput = JsonFields.optNonBlankString(json, "allergies")
        val allergies = allergiesInput ?: person.allergies
        val addressInput = JsonFields.optNonBlankString(json, "address")
        val address = addressInput ?: person.address
        val cityInput = JsonFields.optNonBlankString(json, "city")
        val city = cityInput ?: person.city
        val occupationInput = JsonFields.optNonBlankString(json, "occupation")
        val occupation = occupationInput ?: person.occupation
        var height = JsonFields.optDouble(json, "height_cm")
        if (height != null) {
          // Zero, negative or NaN heights fail this test, so the stored height is kept. Example:
          // -5.0 keeps person.heightCm, while 172.5 replaces it.
          if (!(height > 0.0)) {
            height = null
          }
          if (height == null) {
            height = person.heightCm
          }
        } else {
          height = person.heightCm
        }
        val medicationsInput = JsonFields.optNonBlankString(json, "medications")
        val medications = medicationsInput ?: person.medications
        val conditionsInput = JsonFields.optNonBlankString(json, "conditions")
        val conditions = conditionsInput ?: person.conditions
        val eyesightInput = JsonFields.optNonBlankString(json, "eyesight")
        val eyesight = eyesightInput ?: person.eyesight
        val noteInput = JsonFields.optNonBlankString(json, "note")
        // A new note is appended to an existing one.
        val merged = PersonEntity.copyWithDefaults(
          person, null, relation, month, day, year, phone,
          if (noteInput != null) (if (note.length != 0) StringConcat.concat(note, "\uff1b", noteInput) else noteInput) else note,
          gender, bloodType, allergies, address, null,
          lunar, mergedRealName, null, city, occupation, height, medications, conditions, eyesight, 73987,
        )
        saved = merged
        val dao = graph.personDao()
        // json and the lookup fields are cleared before the insert because nothing after it reads
        // them. cards and name are kept for the card.
        this.json = null
        this.cards = cards
        personName = name
        realName = null
        personId = null
        wantedName = null
        this.filter = null
        savedPerson = merged
        this.stage = 4
        insertResult = dao.insert(merged, this)
        if (insertResult === suspended) {
          return suspended
        }
      }
      savedId = (insertResult as Number).toLong()
      // An insert result of -1 is taken as no new row id, so the id of the merged entity is used
      // instead.
      if (savedId == -1L) {
        savedId = saved!!.id
      }
      this.json = null
      this.cards = cards
      personName = name
      realName = null
      personId = null
      wantedName = null
      this.filter = null
      savedPerson = saved
      this.savedId = savedId
      this.stage = 5
      // getInternal's result is only checked for failure, and the call runs after the save.
      if (getInternal.invoke(this) === suspended) {
        return suspended
      }
    }
    val stored = saved!!
    val relation = stored.relation
    val lunar = stored.lunarBirthday
    val day = stored.birthDay
    val month = stored.birthMonth
    // The summary keeps only the parts that are not null: the relation when it is non-empty, and a
    // birthday label when a month is known. Example: an empty relation and no month give an empty
    // summary.
    val summary = ListUtils.joinToString(
      ArrayUtils.filterNotNull(
        arrayOf<String?>(
          if (relation.length <= 0) null else relation,
          if (month != null) "\u751f\u65e5 " + BirthdayFormatter.format(month, day ?: 1, "zh", lunar) else null,
        ),
      ),
      " \u00b7 ", null, null, null, 62,
    )
    // cards is set by invoke, and the card carries the saved id, the name and the summary.
    cards!!.card = ChatCard("person", savedId, name, null, null, null, null, summary, null, null, null, null, false, null, 65400)
    // The text is a fixed prefix and the name. The formatted birthday and a fixed suffix follow
    // only when a month is known, and nothing follows otherwise.
    return StringConcat.concat(
      "\u5df2\u4fdd\u5b58 ",
      name,
      if (month != null) {
        StringConcat.concat(
          "\uff0c\u751f\u65e5 ",
          BirthdayFormatter.format(month, day ?: 1, "zh", lunar),
          "\uff0c\u4f1a\u63d0\u524d 7 \u5929\u548c 1 \u5929\u63d0\u9192",
        )
      } else {
        ""
      },
    )
  }
}
