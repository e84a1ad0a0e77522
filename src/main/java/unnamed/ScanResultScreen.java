/*
 * Draws the scanned-document form in the composer as one column, reading the rt3 and jj5 holders
 * given to the constructor and writing user edits back into the same holders. From top to bottom
 * it draws the page strip, then a consent or failure note, a person picker, a document-type
 * picker, text inputs, date rows and an expiry line, and finally a delete link. Each callback is
 * cached in the composer: O() returns the stored value, and only when it equals j01.a, or when
 * composer.f reports that its captured holder changed, is a new action built and stored with k0.
 * Each branch opens a group with a0 and closes it with p(false), and p(true) closes the node that
 * e0 opened.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Column content of the scanned-document form: pages, person, document type,
 * number, holder, dates and notes.
 */
public final class ScanResultScreen implements tf2 {
    /**
     * Holds the page list shown in the strip; the move and remove actions also update this holder.
     */
    public final rt3 pagesState;
    /**
     * Holds PersonEntity items; it feeds both the picker options and the search for the
     * holder-name placeholder.
     */
    public final ArrayList persons;
    /**
     * Given to the person list as its selected id, in place of the current value of personIdState.
     */
    public final long presetPersonId;
    /**
     * Read as a Number; when persons is empty the picker shows only while this holds -1.
     */
    public final rt3 personIdState;
    public final rt3 documentTypeState;
    public final rt3 customTypeState;
    public final rt3 numberState;
    public final rt3 holderNameState;
    public final rt3 notesState;
    /**
     * Zero hides the delete link; any other value shows it.
     */
    public final long documentId;
    public final rt3 recognizingState;
    public final jj5 settingsState;
    public final rt3 cameraRequestState;
    public final rt3 galleryRequestState;
    /**
     * A non-empty list while recognition is idle brings up the consent note.
     */
    public final rt3 pendingPagesState;
    public final d61 scope;
    public final DocumentRecognizer recognizer;
    public final ef2 onSaved;
    public final rt3 recognizeFailedState;
    public final rt3 scannedNumberState;
    public final rt3 issueDateState;
    public final jj5 scannedExpiryState;
    public final rt3 expiryDateState;
    /**
     * Reference date for the expiry status and its day count.
     */
    public final LocalDate today;
    public final rt3 deleteDialogState;

    /**
     * Only stores its arguments; no holder is read until g runs.
     */
    public ScanResultScreen(rt3 pagesState, ArrayList persons, long presetPersonId, rt3 personIdState,
            rt3 documentTypeState, rt3 customTypeState, rt3 numberState, rt3 holderNameState, rt3 notesState,
            long documentId, rt3 recognizingState, jj5 settingsState, rt3 cameraRequestState,
            rt3 galleryRequestState, rt3 pendingPagesState, d61 scope, DocumentRecognizer recognizer, ef2 onSaved,
            rt3 recognizeFailedState, rt3 scannedNumberState, rt3 issueDateState, jj5 scannedExpiryState,
            rt3 expiryDateState, LocalDate today, rt3 deleteDialogState) {
        this.pagesState = pagesState;
        this.persons = persons;
        this.presetPersonId = presetPersonId;
        this.personIdState = personIdState;
        this.documentTypeState = documentTypeState;
        this.customTypeState = customTypeState;
        this.numberState = numberState;
        this.holderNameState = holderNameState;
        this.notesState = notesState;
        this.documentId = documentId;
        this.recognizingState = recognizingState;
        this.settingsState = settingsState;
        this.cameraRequestState = cameraRequestState;
        this.galleryRequestState = galleryRequestState;
        this.pendingPagesState = pendingPagesState;
        this.scope = scope;
        this.recognizer = recognizer;
        this.onSaved = onSaved;
        this.recognizeFailedState = recognizeFailedState;
        this.scannedNumberState = scannedNumberState;
        this.issueDateState = issueDateState;
        this.scannedExpiryState = scannedExpiryState;
        this.expiryDateState = expiryDateState;
        this.today = today;
        this.deleteDialogState = deleteDialogState;
    }

    /**
     * Runs the column body with the column scope, composer and changed flags, and always returns
     * o66.a.
     */
    @Override
    public final Object g(Object columnScope, Object composerArg, Object changedArg) {
        ug2 composer = (ug2) composerArg;
        int changed = (Integer) changedArg;
        // R decides from bit 0 and the 0x11 bits whether the body runs; for changed 16 the second
        // argument is false and bit 0 is 0, and when R returns false U() skips the whole group.
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            hq3 modifier = hq3.U;
            // ks.G pads the shared modifier by 20 and 0, and the result becomes the column's
            // modifier.
            kq3 padded = ks.G(modifier, 20.0F, 0.0F, 2);
            ew0 measurePolicy = ColumnMeasurePolicies.a(new qr(16.0F, true, new h((byte) 2)), u6.i0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T());
            xa4 localMap = composer.l();
            kq3 materialized = h03.q(composer, padded);
            // e0 opens the node, and S() decides between creating it with k(o63.M0) and calling n0
            // on the existing one.
            composer.e0();
            if (composer.S()) {
                composer.k(o63.M0);
            } else {
                composer.n0();
            }
            // Sets the measure policy, local map, key hash and modifier on the node, in that
            // order, with sj3.M run before the modifier.
            sj3.S(u6.D0, composer, measurePolicy);
            sj3.S(u6.C0, composer, localMap);
            Integer boxedKeyHash = compositeKeyHash;
            sj3.S(u6.E0, composer, boxedKeyHash);
            sj3.M(composer);
            sj3.S(u6.B0, composer, materialized);
            rt3 pages = pagesState;
            List pageList = (List) pages.getValue();
            rt3 documentType = documentTypeState;
            String typeValue = (String) documentType.getValue();
            rt3 recognizing = recognizingState;
            boolean isRecognizing = (Boolean) recognizing.getValue();
            Settings2 settings = (Settings2) settingsState.getValue();
            // With null settings, or when buildSourceList is empty, the second resource is used as
            // the hint.
            String hint = vx1.a0(settings != null && !PlatformVariant.buildSourceList(settings).isEmpty() ? 2131690136 : 2131690135, composer);
            // The camera action captures only cameraRequestState, so it is built once and reused.
            Object cameraAction = composer.O();
            Object empty = j01.a;
            if (cameraAction == empty) {
                cameraAction = new StateAction(cameraRequestState, (byte) 19);
                composer.k0(cameraAction);
            }
            cf2 onCamera = (cf2) cameraAction;
            Object galleryAction = composer.O();
            if (galleryAction == empty) {
                galleryAction = new StateUpdater(galleryRequestState, (byte) 17);
                composer.k0(galleryAction);
            }
            ef2 onGallery = (ef2) galleryAction;
            // The move and remove actions capture pages, so they are rebuilt whenever composer.f
            // flags a change in pages.
            boolean pagesChanged = composer.f(pages);
            Object moveAction = composer.O();
            if (pagesChanged || moveAction == empty) {
                moveAction = new StateBiAction(pages, (byte) 8);
                composer.k0(moveAction);
            }
            sf2 onMove = (sf2) moveAction;
            boolean pagesChangedForRemove = composer.f(pages);
            Object removeAction = composer.O();
            if (pagesChangedForRemove || removeAction == empty) {
                removeAction = new StateUpdater(pages, (byte) 18);
                composer.k0(removeAction);
            }
            ProviderList.PageStrip(pageList, typeValue, isRecognizing, hint, onCamera, onGallery, onMove, (ef2) removeAction, composer, 221184);
            boolean recognizingNow = (Boolean) recognizing.getValue();
            rt3 customType = customTypeState;
            rt3 number = numberState;
            rt3 holderName = holderNameState;
            rt3 notes = notesState;
            rt3 recognizeFailed = recognizeFailedState;
            rt3 issueDate = issueDateState;
            rt3 expiryDate = expiryDateState;
            rt3 pendingPages = pendingPagesState;
            // The consent note takes precedence: it needs recognition idle and pending pages
            // present, and only otherwise is the failure note considered.
            if (!recognizingNow && !((List) pendingPages.getValue()).isEmpty()) {
                composer.a0(-1013722763);
                // The note's content gets the recognizer, the scope, onSaved and every form
                // holder, so it can read and update the whole form.
                CoroutineLauncher.NoteCard(vx1.a0(2131690144, composer), "doc-scan-consent-note",
                        ae.E(-707943888, new ConsentNoteContent(recognizer, scope, onSaved, pages, documentType, customType, number, holderName, notes, pendingPages, recognizeFailed, recognizing, issueDate, expiryDate), composer), composer,
                        432, 0);
                composer.p(false);
            } else {
                // This branch is also reached while recognizing is true, and then no note is
                // drawn.
                if (!(Boolean) recognizing.getValue() && (Boolean) recognizeFailed.getValue()) {
                    composer.a0(-725409722);
                    CoroutineLauncher.NoteCard(vx1.a0(2131690146, composer), "doc-recognize-failed", null, composer, 48, 4);
                } else {
                    composer.a0(-1012788981);
                }
                composer.p(false);
            }
            ArrayList personList = persons;
            boolean noPersons = personList.isEmpty();
            rt3 personId = personIdState;
            // The picker is skipped only with no persons and an id other than -1; with no persons
            // and -1 it shows just the none option.
            if (noPersons && ((Number) personId.getValue()).longValue() != -1L) {
                composer.a0(-1012199733);
                composer.p(false);
            } else {
                composer.a0(-1012708102);
                String personLabel = vx1.a0(2131690134, composer);
                // Id 0 with its resource label is always the first option, ahead of every person.
                Long noneId = 0L;
                String noneLabel = vx1.a0(2131690626, composer);
                List noneOption = ti3.O(new g74(noneId, noneLabel));
                ArrayList personOptions = new ArrayList<>(CollectionFunctions.h0(personList, 10));
                int personCount = personList.size();
                int personIndex = 0;
                while (personIndex < personCount) {
                    Object item = personList.get(personIndex);
                    personIndex++;
                    PersonEntity person = (PersonEntity) item;
                    Long id = person.id;
                    // The display name comes from name and realName, and withRelation may then add
                    // the person's relation.
                    String displayName = RelationNames.formatWithAliasDefault(person.name, person.realName);
                    String label = RelationNames.withRelation(displayName, person.relation);
                    // A relation label is followed by the person's own name
                    if (!i03.s(label, displayName)) {
                        label = label + " \u00b7 " + displayName;
                    }
                    personOptions.add(new g74(id, label));
                }
                // P0 joins the none option and the person options, keeping that order.
                ArrayList options = fv0.P0(noneOption, personOptions);
                // The shown selection is presetPersonId, while a choice writes personIdState
                // through the updater below.
                Long selectedId = presetPersonId;
                boolean personChanged = composer.f(personId);
                Object personAction = composer.O();
                if (personChanged || personAction == empty) {
                    personAction = new StateUpdater(personId, (byte) 19);
                    composer.k0(personAction);
                }
                ef2 onPersonSelect = (ef2) personAction;
                // PersonOptionContent draws each option row, given the persons list.
                qy0 optionContent = ae.E(1377723463, new PersonOptionContent(personList, (byte) 1), composer);
                SharedHelpers.ListSection(personLabel, options, selectedId, onPersonSelect, null, optionContent, composer, 196608, 80);
                composer.p(false);
            }
            String typeLabel = vx1.a0(2131690147, composer);
            // The region is detected on every run of this body and filters the type list below.
            AppScope region = RegionDetector.detect();
            String currentType = (String) documentType.getValue();
            Iterable allTypes = IdDocumentTypes.types;
            // Types of the current region, plus the one already chosen
            ArrayList visibleTypes = new ArrayList<>();
            for (Object item : allTypes) {
                IdDocumentType type = (IdDocumentType) item;
                // A type stays when its regions hold the detected region, or when its key equals
                // the current type even outside that region.
                if (!type.regions.contains(region) && !i03.s(type.key, currentType)) {
                    continue;
                }
                visibleTypes.add(item);
            }
            ArrayList typeIds = new ArrayList<>(CollectionFunctions.h0(visibleTypes, 10));
            int typeCount = visibleTypes.size();
            int typeIndex = 0;
            while (typeIndex < typeCount) {
                Object item = visibleTypes.get(typeIndex);
                typeIndex++;
                typeIds.add(((IdDocumentType) item).key);
            }
            // A non-empty chosen id that is not among the listed types, for example one absent
            // from types, is appended last so the selection still has an option. An empty id is
            // never added.
            if (currentType.length() != 0 && !typeIds.contains(currentType)) {
                typeIds = fv0.Q0(typeIds, currentType);
            }
            ArrayList typeOptions = new ArrayList<>(CollectionFunctions.h0(typeIds, 10));
            int idCount = typeIds.size();
            int idIndex = 0;
            while (idIndex < idCount) {
                Object item = typeIds.get(idIndex);
                idIndex++;
                String typeId = (String) item;
                // Every id gets its default display name, including an id appended above.
                String typeName = IdDocumentTypes.getDefaultDisplayName(typeId);
                typeOptions.add(new g74(typeId, typeName));
            }
            String selectedType = (String) documentType.getValue();
            boolean typeChanged = composer.f(documentType);
            Object typeAction = composer.O();
            if (typeChanged || typeAction == empty) {
                typeAction = new StateUpdater(documentType, (byte) 20);
                composer.k0(typeAction);
            }
            // The type rows use the shared content held in ScanResultSingletons.
            SharedHelpers.ListSection(typeLabel, typeOptions, selectedType, (ef2) typeAction, null, ScanResultSingletons.typeOptionContent, composer, 196608, 80);
            String chosenType = (String) documentType.getValue();
            // The value "other" reveals the free-text custom type input; any other value only
            // opens an empty group.
            if (chosenType.equals("other")) {
                composer.a0(-725377870);
                String customValue = (String) customType.getValue();
                boolean customChanged = composer.f(customType);
                Object customAction = composer.O();
                if (customChanged || customAction == empty) {
                    customAction = new StateUpdater(customType, (byte) 21);
                    composer.k0(customAction);
                }
                ef2 onCustomChange = (ef2) customAction;
                String customLabel = vx1.a0(2131690128, composer);
                String customPlaceholder = vx1.a0(2131690129, composer);
                CoroutineLauncher.TextInput(customValue, onCustomChange, customLabel, customPlaceholder, null, false, 0, 0, null, null, composer, 0, 1008);
            } else {
                composer.a0(-1011759285);
            }
            composer.p(false);
            String typeForNumber = (String) documentType.getValue();
            boolean noScannedNumber = dm5.J0((String) scannedNumberState.getValue());
            IdDocumentType typeInfo = (IdDocumentType) IdDocumentTypes.typesByKey.get(typeForNumber);
            // The number field is hidden only for a type in typesByKey with hasNumber false and when
            // dm5.J0 holds for the scanned number. A type id missing from typesByKey always shows it.
            if ((typeInfo != null ? !typeInfo.hasNumber : false) && noScannedNumber) {
                composer.a0(-1011609493);
            } else {
                composer.a0(-725371550);
                String numberValue = (String) number.getValue();
                boolean numberChanged = composer.f(number);
                Object numberAction = composer.O();
                if (numberChanged || numberAction == empty) {
                    numberAction = new StateUpdater(number, (byte) 22);
                    composer.k0(numberAction);
                }
                CoroutineLauncher.TextInput(numberValue, (ef2) numberAction, vx1.a0(2131690133, composer), null, null, false, 0, 0, null, null, composer, 0, 1016);
            }
            composer.p(false);
            String holderValue = (String) holderName.getValue();
            boolean holderChanged = composer.f(holderName);
            Object holderAction = composer.O();
            if (holderChanged || holderAction == empty) {
                holderAction = new StateUpdater(holderName, (byte) 13);
                composer.k0(holderAction);
            }
            ef2 onHolderChange = (ef2) holderAction;
            String holderLabel = vx1.a0(2131690124, composer);
            // Linear search for the person whose id equals personIdState; match ends null when no
            // person has that id, including when the list is empty.
            int count = personList.size();
            int index = 0;
            Object match;
            do {
                if (index >= count) {
                    match = null;
                    break;
                }
                match = personList.get(index);
                index++;
            } while (((PersonEntity) match).id != ((Number) personId.getValue()).longValue());
            PersonEntity selectedPerson = (PersonEntity) match;
            String holderPlaceholder;
            // The placeholder prefers dm5.f1 of realName and falls back to dm5.f1 of name when the
            // first result is empty.
            if (selectedPerson != null) {
                String name = selectedPerson.name;
                String nickname = selectedPerson.realName;
                holderPlaceholder = dm5.f1(nickname).toString();
                if (holderPlaceholder.length() == 0) {
                    holderPlaceholder = dm5.f1(name).toString();
                }
            } else {
                holderPlaceholder = null;
            }
            // Without a selected person, a resource placeholder is read inside its own group;
            // otherwise an empty group is emitted instead.
            if (holderPlaceholder == null) {
                holderPlaceholder = GroupedStrings.groupedString(composer, -725362881, 2131690125, composer, false);
            } else {
                composer.a0(-725365671);
                composer.p(false);
            }
            CoroutineLauncher.TextInput(holderValue, onHolderChange, holderLabel, holderPlaceholder, null, false, 0, 0, null, null, composer, 0, 1008);
            String issueLabel = vx1.a0(2131690127, composer);
            LocalDate issueValue = (LocalDate) issueDate.getValue();
            // The issue-date action captures only issueDate, so it is built once.
            Object issueAction = composer.O();
            if (issueAction == empty) {
                issueAction = new StateUpdater(issueDate, (byte) 14);
                composer.k0(issueAction);
            }
            DateTimeComposables.dateRow(issueLabel, issueValue, (ef2) issueAction, null, false, composer, 384, 24);
            String typeForExpiry = (String) documentType.getValue();
            jj5 scannedExpiry = scannedExpiryState;
            // The expiry row shows when isSupported accepts the current type together with whether
            // a scanned expiry exists.
            if (IdDocumentTypes.isSupported(typeForExpiry, (LocalDate) scannedExpiry.getValue() != null)) {
                composer.a0(-725356394);
                String expiryLabel = vx1.a0(2131690122, composer);
                LocalDate expiryValue = (LocalDate) expiryDate.getValue();
                Object expiryAction = composer.O();
                if (expiryAction == empty) {
                    expiryAction = new StateUpdater(expiryDate, (byte) 15);
                    composer.k0(expiryAction);
                }
                DateTimeComposables.dateRow(expiryLabel, expiryValue, (ef2) expiryAction, vx1.a0(2131690123, composer), false, composer, 384, 16);
            } else {
                composer.a0(-1011089685);
            }
            composer.p(false);
            LocalDate expiryValue = (LocalDate) expiryDate.getValue();
            // An expiry date still set after a switch to an unsupported type is ignored, so no
            // status line appears for it.
            if (expiryValue == null || !IdDocumentTypes.isSupported((String) documentType.getValue(), (LocalDate) scannedExpiry.getValue() != null)) {
                expiryValue = null;
            }
            if (expiryValue == null) {
                composer.a0(-1010921945);
                composer.p(false);
            } else {
                composer.a0(-1010921944);
                // The text joins the formatted day count, a middle dot, and a resource chosen by
                // whether the type is a travel document.
                ExpiryResult expiry = DocumentExpiryUtils.computeExpiryStatus(today, (String) documentType.getValue(), expiryValue);
                Long days = expiry.days;
                String expiryText = HashUtils.concat(DocumentExpiryUtils.formatDays(days), " \u00b7 ",
                        vx1.a0(DocumentExpiryUtils.isTravelDocument((String) documentType.getValue()) ? 2131690138 : 2131690139, composer));
                hy5 expiryStyle = qy5.c(composer).f;
                // Status ordinal 2 takes color k, ordinals 3 and 4 take l, and any other ordinal
                // takes f, each read in its own group.
                int status = expiry.status.ordinal();
                long expiryColor;
                if (status != 2) {
                    if (status != 3 && status != 4) {
                        composer.a0(564219120);
                        expiryColor = qy5.b(composer).f;
                    } else {
                        composer.a0(564217745);
                        expiryColor = qy5.b(composer).l;
                    }
                } else {
                    composer.a0(564218607);
                    expiryColor = qy5.b(composer).k;
                }
                composer.p(false);
                mx5.b(expiryText, null, expiryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, expiryStyle, composer, 0, 0, 131066);
                composer.p(false);
            }
            String notesValue = (String) notes.getValue();
            boolean notesChanged = composer.f(notes);
            Object notesAction = composer.O();
            if (notesChanged || notesAction == empty) {
                notesAction = new StateUpdater(notes, (byte) 16);
                composer.k0(notesAction);
            }
            CoroutineLauncher.TextInput(notesValue, (ef2) notesAction, vx1.a0(2131690131, composer), vx1.a0(2131690132, composer), null, false, 2, 0, null, null, composer,
                    1769472, 912);
            // Tapping the link runs a cached action on deleteDialogState, built once because it
            // captures only that holder.
            if (documentId != 0L) {
                composer.a0(-1010310996);
                String deleteLabel = vx1.a0(2131690119, composer);
                hy5 deleteStyle = qy5.c(composer).f;
                long deleteColor = qy5.b(composer).l;
                Object deleteAction = composer.O();
                if (deleteAction == empty) {
                    deleteAction = new StateAction(deleteDialogState, (byte) 20);
                    composer.k0(deleteAction);
                }
                // ok3.w wraps the modifier with the tap action, and ks.G then pads it by 0 and 8.
                mx5.b(deleteLabel, ks.G(ok3.w(modifier, false, null, null, (cf2) deleteAction, 15), 0.0F, 8.0F, 1), deleteColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, deleteStyle, composer, 0, 0, 131064);
            } else {
                composer.a0(-1010158197);
            }
            composer.p(false);
            // Closes the node opened by e0, once every branch group has been closed with p(false).
            composer.p(true);
        } else {
            // When R declined, U() skips the body and nothing new is drawn.
            composer.U();
        }
        return o66.a;
    }
}
