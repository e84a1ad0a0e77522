/*
 * Composable content with two bodies picked by kind, which each constructor fixes: the list
 * constructor sets kind 0, the state constructor kind 1. Kind 0 turns three lists of GraphEdge
 * into entries by looking up the linked account in a RelationGraph and shows each list as a titled
 * RelationSection. Kind 1 shows a line of text that depends on the selected person's relation and
 * the number of people, followed by a text button whose remembered click action is rebuilt when
 * its inputs change. The same Object fields hold lists in kind 0 and state holders in kind 1, so
 * each branch casts them back.
 */
package unnamed;

import ai.welneren.data.db.PersonEntity;

import java.util.ArrayList;
import java.util.List;

public final class PeopleSectionContent implements TriFunction {
   public final byte kind;

   public final Object people;
   public final Object families;
   public final Object selectedPerson;
   public final Object labelResolver;
   public final Object onAction;
   public final d61 state;
   public final AppServices callbacks;
   public final long timestamp;

   /**
    * Used for kind 1: people, selectedPerson, labelResolver and onAction are state holders, and
    * families carries a ChatNavigator.
    */
   public PeopleSectionContent(d61 state, MutableState2 people, AppServices callbacks, long timestamp, ChatNavigator families, MutableState2 selectedPerson, MutableState2 labelResolver, MutableState2 onAction) {
      this.kind = 1;
      this.state = state;
      this.people = people;
      this.callbacks = callbacks;
      this.timestamp = timestamp;
      this.families = families;
      this.selectedPerson = selectedPerson;
      this.labelResolver = labelResolver;
      this.onAction = onAction;
   }

   /**
    * Used for kind 0: the three lists feed the three sections in order, and labelResolver is the
    * graph used to find each edge's account.
    */
   public PeopleSectionContent(List people, List families, List selectedPerson, RelationGraph labelResolver, long timestamp, ef2 onAction, d61 state, AppServices callbacks) {
      this.kind = 0;
      this.people = people;
      this.families = families;
      this.selectedPerson = selectedPerson;
      this.labelResolver = labelResolver;
      this.timestamp = timestamp;
      this.onAction = onAction;
      this.state = state;
      this.callbacks = callbacks;
   }

   @Override
   public Object apply(Object scope, Object composerArg, Object changedArg) {
      Unit2 unit = Unit2.INSTANCE;
      switch (this.kind) {
         case 0: {
            List peopleEdges = (List)this.people;
            List familyEdges = (List)this.families;
            List selectedEdges = (List)this.selectedPerson;
            RelationGraph graph = (RelationGraph)this.labelResolver;
            ef2 onClick = (ef2)this.onAction;
            scope.getClass();
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // If composer.R returns false, the whole body is skipped and nothing is emitted.
            if (!composer.R(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            String peopleTitle = ArgReader.getStringRes(2131689712, composer);
            ArrayList peopleEntries = new ArrayList();
            for (Object element : peopleEdges) {
               GraphEdge edge = (GraphEdge)element;
               edge.getClass();
               // Use the edge's other end relative to this person
               long otherId = edge.fromId;
               // Example: with timestamp 5, an edge from 5 to 9 and an edge from 9 to 5 both
               // resolve to node 9.
               if (otherId == this.timestamp) {
                  otherId = edge.toId;
               }

               AccountEntry account = graph.findNode(otherId);
               g74 entry;
               // Edges whose node is not in the graph are dropped rather than shown.
               if (account != null) {
                  entry = new g74(edge, account);
               } else {
                  entry = null;
               }

               if (entry != null) {
                  peopleEntries.add(entry);
               }
            }

            // Each section is shown even when its list ends up empty; besides title and entries,
            // only the EntryRenderer code 3, 4 or 5 differs between the three calls.
            RelationSection.show(onClick, this.state, this.callbacks, peopleTitle, peopleEntries, new EntryRenderer((byte)3), composer);
            String familyTitle = ArgReader.getStringRes(2131689715, composer);
            ArrayList familyEntries = new ArrayList();
            for (Object element : familyEdges) {
               GraphEdge edge = (GraphEdge)element;
               // The second list always resolves its account through toId, with no comparison to
               // timestamp.
               AccountEntry account = graph.findNode(edge.toId);
               g74 entry;
               if (account != null) {
                  entry = new g74(edge, account);
               } else {
                  entry = null;
               }

               if (entry != null) {
                  familyEntries.add(entry);
               }
            }

            RelationSection.show(onClick, this.state, this.callbacks, familyTitle, familyEntries, new EntryRenderer((byte)4), composer);
            String selectedTitle = ArgReader.getStringRes(2131689714, composer);
            ArrayList selectedEntries = new ArrayList();
            for (Object element : selectedEdges) {
               GraphEdge edge = (GraphEdge)element;
               // The third list resolves through fromId instead.
               AccountEntry account = graph.findNode(edge.fromId);
               g74 entry;
               if (account != null) {
                  entry = new g74(edge, account);
               } else {
                  entry = null;
               }

               if (entry != null) {
                  selectedEntries.add(entry);
               }
            }

            RelationSection.show(onClick, this.state, this.callbacks, selectedTitle, selectedEntries, new EntryRenderer((byte)5), composer);
            return unit;
         }
         default: {
            LazyHolder peopleState = (LazyHolder)this.people;
            ChatNavigator navigator = (ChatNavigator)this.families;
            LazyHolder personState = (LazyHolder)this.selectedPerson;
            LazyHolder nameState = (MutableState2)this.labelResolver;
            MutableState2 actionState = (MutableState2)this.onAction;
            scope.getClass();
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if (!composer.R(changed & 1, (changed & 17) != 16)) {
               composer.skipToGroupEnd();
               return unit;
            }

            // A null person leaves relation null before the comparison.
            PersonEntity person = (PersonEntity)personState.getValue();
            String relation;
            if (person != null) {
               relation = person.relation;
            } else {
               relation = null;
            }

            // Relation "family" shows a formatted string built from nameState's value; otherwise a
            // plural count of the people list is shown when it is non-empty, and an empty group
            // when it is empty.
            if (LocaleOps.equalsSafe(relation, "family")) {
               composer.a0(441786299);
               String familyText = ArgReader.getFormattedString(2131690200, new Object[]{(String)nameState.getValue()}, composer);
               Style2 style = Theme.typography(composer).bodyStyle;
               ComposeStateKt.Text(familyText, null, Theme.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               composer.p(false);
            } else {
               if (!((List)peopleState.getValue()).isEmpty()) {
                  composer.a0(441914980);
                  String countText = ArgReader.getQuantityText(2131623959, ((List)peopleState.getValue()).size(), new Object[]{((List)peopleState.getValue()).size()}, composer);
                  Style2 style = Theme.typography(composer).bodyStyle;
                  ComposeStateKt.Text(countText, null, Theme.colors(composer).secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               } else {
                  composer.a0(442021651);
               }

               // Closes whichever of the two groups the if/else above opened.
               composer.p(false);
            }

            String buttonText = ArgReader.getStringRes(2131689930, composer);
            boolean depsChanged = composer.changed(this.state) | composer.changedInstance(peopleState);
            AppServices services = this.callbacks;
            depsChanged |= composer.changed(services);
            // The click action is rebuilt when state, the peopleState instance, callbacks,
            // timestamp or navigator change, or when the slot still holds ComposerKeys.EMPTY;
            // actionState is passed to the action but is not part of this check.
            depsChanged = composer.changed(this.timestamp) | depsChanged | composer.changed(navigator);
            Object onClick = composer.rememberedValue();
            if (depsChanged || onClick == ComposerKeys.EMPTY) {
               PeopleClickAction action = new PeopleClickAction(this.state, services, this.timestamp, navigator, peopleState, actionState);
               composer.updateRememberedValue(action);
               onClick = action;
            }

            // The button always receives the remembered action, whether reused or just created.
            CoroutineLauncher.TextButton(buttonText, (Action)onClick, null, false, false, null, true, composer, 1572864, 60);
            return unit;
         }
      }
   }
}
