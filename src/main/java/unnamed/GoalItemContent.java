/*
 * Renders one goal as a card through a three-argument composable callback: the second argument is
 * the composer and the third is the change bitmask. Kind 0 draws the padded card and gives it a
 * kind 1 instance, built from the same goal, number and subtask holder, as its content. Kind 1
 * draws the card body: status line, title, optional reason, optional due date and a progress bar.
 * Both kinds return the unit value and call skipGroup instead of drawing when shouldRender returns
 * false.
 */
package unnamed;

import ai.welneren.data.db.GoalEntity;

import java.time.LocalDate;
import java.util.List;

public final class GoalItemContent implements TriFunction {
   public final byte kind;
   public final GoalEntity goal;
   public final int index;
   public final StateHolder subtasks;

   public GoalItemContent(GoalEntity goal, int index, StateHolder subtasks, byte kind) {
      this.kind = kind;
      this.goal = goal;
      this.index = index;
      this.subtasks = subtasks;
   }

   @Override
   public final Object apply(Object first, Object second, Object third) {
      byte kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      float progress = 0.0F;
      StateHolder subtasks = this.subtasks;
      int index = this.index;
      GoalEntity goal = this.goal;
      switch (kind) {
         case 0: {
            UiComposer composer = (UiComposer)second;
            int changed = (Integer)third;
            // shouldRender receives changed & 1 and whether changed & 0x11 differs from 16. For
            // example, 16 gives (0, false) and 17 gives (1, true).
            if (composer.shouldRender(changed & 1, (changed & 0x11) != 16)) {
               // The card gets horizontal padding of 20, and its content lambda is a kind 1
               // instance, so the body reuses this instance's goal, index and subtasks.
               GoalWidgets.card(Paddings.symmetric(UiModifier.EMPTY, 20.0F, 0.0F, 2), null, null, false,
                     Lambdas.composable(-1354240757, new GoalItemContent(goal, index, subtasks, (byte)1), composer),
                     composer, 24576, 14);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
         default: {
            String status = goal.status;
            UiComposer composer = (UiComposer)second;
            int changed = (Integer)third;
            if (composer.shouldRender(1 & changed, (changed & 0x11) != 16)) {
               String statusText;
               // A status equal to "done" gets a fixed resource string. Any other status gets a
               // formatted string built from index and the current subtask count.
               if (Equality.areEqual(status, "done")) {
                  statusText = Concatenator.groupedString(composer, -50275249, 2131689931, composer, false);
               } else {
                  composer.startGroup(-50273882);
                  statusText = StringResources.format(2131690299,
                        new Object[]{index, ((List)subtasks.getValue()).size()}, composer);
                  composer.endGroup(false);
               }
               TextAppearance labelStyle = AppTheme.typography(composer).labelStyle;
               long statusColor;
               // The color repeats the same status test. Each branch opens one group, and the
               // single endGroup after it closes whichever group was opened.
               if (Equality.areEqual(status, "done")) {
                  composer.startGroup(-50270351);
                  statusColor = AppTheme.colors(composer).successColor;
               } else {
                  composer.startGroup(-50269904);
                  statusColor = AppTheme.colors(composer).secondaryTextColor;
               }
               composer.endGroup(false);
               TextViews.text(statusText, null, statusColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     labelStyle, composer, 0, 0, 131066);
               UiModifier modifier = UiModifier.EMPTY;
               Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
               String title = goal.title;
               TextAppearance titleStyle = AppTheme.typography(composer).titleStyle;
               TextViews.text(title, null, AppTheme.colors(composer).primaryTextColor, 0L, null, null, 0L, null, null,
                     0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
               // The reason is drawn only when goal.why is not blank, with 4 of top padding; each
               // branch opens a group with its own key, closed by the shared endGroup.
               if (!SequenceBuilder.isBlank(goal.why)) {
                  composer.startGroup(-1558209697);
                  String description = goal.why;
                  TextAppearance captionStyle = AppTheme.typography(composer).captionStyle;
                  long mutedColor = AppTheme.colors(composer).mutedTextColor;
                  TextViews.text(description, Paddings.only(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), mutedColor, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
               } else {
                  composer.startGroup(-1558125129);
               }
               composer.endGroup(false);
               LocalDate dueDate = goal.targetDate;
               // A null target date draws nothing but still opens its own keyed group; otherwise
               // the date is formatted into the due-date string.
               if (dueDate == null) {
                  composer.startGroup(-1558089914);
               } else {
                  composer.startGroup(-1558089913);
                  String dueText = StringResources.format(2131690311, new Object[]{DateFormats.format(dueDate)},
                        composer);
                  TextAppearance captionStyle = AppTheme.typography(composer).captionStyle;
                  long dueColor = AppTheme.colors(composer).secondaryTextColor;
                  TextViews.text(dueText, Paddings.only(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), dueColor, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 131064);
               }
               composer.endGroup(false);
               Spacers.spacer(composer, Sizes.height(modifier, 14.0F));
               // Progress is index divided by the subtask count, so 2 with 4 subtasks gives 0.5;
               // with no subtasks it stays 0 and the division never runs.
               GoalWidgets.progressBar(!((List)subtasks.getValue()).isEmpty()
                     ? (float)index / ((List)subtasks.getValue()).size() : progress, null, 0L, composer, 0, 6);
            } else {
               composer.skipGroup();
            }
            return unit;
         }
      }
   }
}
