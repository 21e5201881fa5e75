/*
 * Builds and draws a block of colored text that describes one selectable entry, either from a bow
 * branch or a skill branch, using OpenGL. setDesType only records the entry index and the branch,
 * then raises a dirty flag. On the next draw, setTypeInDraw sees the flag, clears the single
 * GLText, appends title, description and stat runs for that index, and lowers the flag. draw then
 * translates and renders the text. Strings come from resources resolved through
 * AppConfig.getResId, and the numbers come from literals, from BowData, or from SkillData combined
 * with the ItemZone's added level and ItemParam; they are read only during a rebuild, so
 * setDesType must be called again before changed values appear.
 */
package com.melverio.defender2.game.research;

import android.graphics.Color;

import com.melverio.defender2.AppConfig;
import com.melverio.defender2.GameActivity;
import com.melverio.defender2.data.BowData;
import com.melverio.defender2.data.ItemParam;
import com.melverio.defender2.data.SkillData;
import com.melverio.defender2.sprite.Scene;
import com.melverio.game.opengl.GLText;
import com.valvara.comm.R;

import javax.microedition.khronos.opengles.GL10;

public class Description {

    /**
     * One GLText is created in the constructor and reused for every description. Each rebuild
     * clears it with resetText and then appends runs. Font color, size and shadow set by one call
     * carry over to the addText calls after it, which is why later runs in a case can omit a size.
     */
    private GLText _des;
    /**
     * Index that selects the switch case. In the bow branch the cases run 0 to 28, and in the
     * skill branch 0 to 23. Any other value matches no case, so the text stays empty after the
     * reset. It is read only during a rebuild, never on ordinary frames.
     */
    private int _type;
    /**
     * Read only by skill cases 7, 8, 10, 11, 12 and 13, which pass getAddLevel for the current
     * type into SkillData. Those cases call it directly, so they need the ItemZone given to the
     * constructor to be non-null; other cases never touch it.
     */
    private ItemZone _iz;
    /**
     * Dirty flag. setDesType raises it and setTypeInDraw lowers it after rebuilding, so the text
     * is rebuilt at most once per setDesType call, however many frames are drawn.
     */
    private boolean _refreshFlag;
    /**
     * Chooses which of the two switches interprets _type, and the same number means different text
     * in each. For example, type 7 is the seventh red-titled bow entry with a +7 bonus in one
     * switch, and a skill showing SkillData values at the ItemZone level in the other.
     */
    private boolean _isBowDes;

    /**
     * Sets up the text object and clears both flags. Until setDesType is called, no text is
     * appended, so draw has nothing from this class to render.
     */
    public Description(ItemZone iz) {

        _des = new GLText(505, 75);
        // The font is set once here and never changed per case, so every title, description and
        // stat run in both branches uses the same face, and only color, size and shadow vary.
        _des.setFont("Cooper.otf");
        // Line spacing is fixed at 0 before any text is added. Every layout below breaks lines
        // only with "\n" inside the appended strings, so adding or removing one of those changes
        // how many rows the block takes.
        _des.setLineSpace(0);

        _refreshFlag = false;
        _isBowDes = false;

        // Kept for the skill cases that need the added level of the selected type; only
        // getAddLevel is called on it here.
        _iz = iz;
    }

    /**
     * Resolves a string resource through the context that GameActivity returns. Every id passed
     * here first goes through AppConfig.getResId, so the lookup uses whatever id that call
     * returns. A single rebuild calls this many times, but rebuilds happen only while the dirty
     * flag is up.
     */
    private String getString(int id) {
        return GameActivity.getContext().getString(id);
    }

    // Rebuilds the description text once after the type has changed
    private void setTypeInDraw() {
        // Without this guard, every frame would clear and refill the GLText and look up every
        // string again. With it, frames between setDesType calls reuse the text that is already
        // built.
        if (_refreshFlag) {
            // Clears the runs of the previous description, so a new type replaces the old text
            // instead of being appended to it. Each case sets color, size and shadow on its first
            // run, so it does not rely on what the last rebuild left behind.
            _des.resetText();

            // Bow entries. Cases 1 to 9, 10 to 18 and 19 to 27 form three groups of nine, each
            // with its own title and description resources and a title color: red, green, then
            // rgb(80, 198, 237). Within a group the digits 1 to 9 follow the title. Cases 0 and 28
            // have layouts of their own.
            if (_isBowDes) {
                // Every bow case starts with a title run at size 21 with shadow on, followed by a
                // grey rgb(162, 164, 181) description at size 17. Except for case 0, that is
                // followed by a stat line in which each colored label is followed by a white
                // bonus.
                switch (_type) {
                    // Case 0 has no stat line, only a white title and a grey description.
                    case 0:
                        _des.setFontColor(Color.WHITE)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_btn_switch_to_on_mtrl_00001)) + "\n");
                        // The title already ends in "\n" and this description string starts with
                        // another, so one empty row separates them. No other bow case does this.
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText("\n" + getString(AppConfig.getResId(R.drawable.abc_btn_switch_to_on_mtrl_00012)) + "\n");
                        break;
                    // Title and digit are joined before addText, so the "1" is drawn in the same
                    // red, size-21, shadowed style as the title text. The bonuses in cases 1 to 27
                    // are literals written here, not values read from BowData as in case 28, so
                    // changing bow data does not change these lines.
                    case 1:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "1\n");
                        // No leading "\n" here, so the description sits on the row right below the
                        // title, and its own trailing "\n" puts the stat line below it.
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        // The stat line sets no size, so it keeps the 17 set for the description.
                        // The red label resource here is the same one that skill case 7 uses as
                        // its title, so editing that string changes both places.
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Same layout as case 1, with the digit 2 and the bonus +2. In cases 1 to 9
                    // the red bonus always equals the digit after the title, from +1 up to +9.
                    case 2:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "2\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // From case 3 on, a second bonus with a yellow label follows the red one after
                    // ", ". It reads +1 in cases 3 to 5, +2 in cases 6 to 8 and +3 in case 9. This
                    // label resource is also the title of skill case 9.
                    case 3:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "3\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        // Runs alternate between a label color and white, and each addText uses
                        // the color set just before it. Swapping a setFontColor with its
                        // neighbouring addText would color the number instead of the label.
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Digit 4 gives red +4 and yellow +1, the middle of the three cases that share
                    // the yellow +1.
                    case 4:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "4\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Digit 5 gives red +5 and yellow +1, the last case before the yellow bonus
                    // rises.
                    case 5:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "5\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +5, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // The yellow bonus steps from +1 to +2 here, while the red bonus keeps rising
                    // by one per case: case 5 reads +5, +1 and case 6 reads +6, +2.
                    case 6:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "6\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // Digit 7 gives red +7 and yellow +2.
                    case 7:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "7\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +7, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // Digit 8 gives red +8 and yellow +2, the last case with the yellow +2.
                    case 8:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "8\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +8, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // Last of the red group: red +9 and yellow +3, the largest bonuses among cases
                    // 1 to 9.
                    case 9:
                        _des.setFontColor(Color.RED)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_internal_bg)) + "9\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +9, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3");
                        break;
                    // Start of the green group. The title resource changes and the digit restarts
                    // at 1. The stat line now pairs the red label with a green one, whose resource
                    // is also the title of skill case 8.
                    case 10:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "1\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Digit 2 gives red +2 and green +2, the last case in this group where both
                    // bonuses equal the digit.
                    case 11:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "2\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // A third bonus, with a yellow label, appears from case 12. Across cases 12 to
                    // 18 it reads +1, +1, +2, +2, +3, +3, +4. The label resource is the title of
                    // skill case 10, which is a different resource from the yellow label used in
                    // cases 3 to 9.
                    case 12:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "3\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Digit 4 gives red +4, green +3 and yellow +1.
                    case 13:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "4\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Unlike the red group, the red bonus here does not track the title digit.
                    // Cases 10 to 18 give +1, +2, +3, +4, +4, +5, +6, +7, +8, so case 14 (digit 5)
                    // repeats +4. The green bonus runs +1, +2, +2, +3, +4, +5, +5, +6, +6.
                    case 14:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "5\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // Digit 6 gives red +5, green +5 and yellow +2.
                    case 15:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "6\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +5, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +5, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    // Digit 7 gives red +6, green +5 and yellow +3.
                    case 16:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "7\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +5, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3");
                        break;
                    // Digit 8 gives red +7, green +6 and yellow +3.
                    case 17:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "8\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +7, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3");
                        break;
                    // Last of the green group, digit 9: red +8, green +6 and yellow +4, the
                    // largest values among cases 10 to 18.
                    case 18:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_cab_background_top_mtrl_alpha)) + "9\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_control_background_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +8, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4");
                        break;
                    // Start of the rgb(80, 198, 237) group, with its own title and description
                    // resources and the digit back at 1. The red bonus starts at +2, one above
                    // case 10. It runs up to +9, and +9 repeats in cases 26 and 27.
                    case 19:
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "1\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // Case 20 adds the yellow bonus labeled by abc_ic_star_black_36dp, but not the
                    // one labeled by abc_ic_menu_share_mtrl_alpha; from case 21 on, both appear.
                    case 20:
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "2\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    // The stat line gains a fourth label here and wraps. The run " +1\n" after the
                    // abc_ic_menu_share_mtrl_alpha bonus moves the abc_ic_star_black_36dp bonus to
                    // a new row, so the block has two stat rows where earlier cases have one.
                    case 21:
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "3\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    case 22:
                        // Digit 4 gives red +5, green +4, then +1 on both yellow labels, split
                        // across the two stat rows.
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "4\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +5, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    case 23:
                        // A fifth bonus, labeled by abc_ic_star_half_black_16dp in rgb(80, 198,
                        // 237), follows on the second stat row. Across cases 23 to 27 it reads +1,
                        // +1, +2, +2, +3. This label resource is also the title of skill case 11.
                        // The run before it is written as " +2 ," with the comma placed after the
                        // space.
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "5\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +5, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2 ,")
                                .setFontColor(Color.rgb(80, 198, 237))
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    case 24:
                        // Digit 6 gives red +7, green +6, first yellow +2, second yellow +2 and
                        // the last label +1.
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "6\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +7, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2 ,")
                                .setFontColor(Color.rgb(80, 198, 237))
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +1");
                        break;
                    case 25:
                        // Digit 7 gives red +8, green +6, first yellow +2, second yellow +3 and
                        // the last label +2.
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "7\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +8, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +6, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3 ,")
                                .setFontColor(Color.rgb(80, 198, 237))
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    case 26:
                        // Digit 8 gives red +9, green +7, first yellow +3, second yellow +3 and
                        // the last label +2.
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "8\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +9, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +7, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3 ,")
                                .setFontColor(Color.rgb(80, 198, 237))
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +2");
                        break;
                    case 27:
                        // Last fixed entry, digit 9: red +9 (same as case 26), green +8, first
                        // yellow +3, second yellow +4 and the last label +3, the highest values in
                        // this group.
                        _des.setFontColor(Color.rgb(80, 198, 237))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_dialog_material_background)) + "9\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_edit_text_material)) + "\n");
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +9, ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +8, ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3\n")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +4 ,")
                                .setFontColor(Color.rgb(80, 198, 237))
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +3");
                        break;
                    // The only bow case whose bonuses are read when the text is built:
                    // BowData.getAbility(28, k) for k from 0 to 4, each appended once in that
                    // order. These locals are declared directly in the switch body, whose scope
                    // runs to the end of the switch, so a later case that declared the same names
                    // would not compile.
                    case 28:
                        // Reading the values here, rather than when the type is set, means the
                        // text reflects what getAbility returns at the first draw after
                        // setDesType. If those values change later, the text keeps the old ones
                        // until setDesType is called again.
                        int range0 = BowData.getAbility(28, 0);
                        int durability0 = BowData.getAbility(28, 1);
                        int load0 = BowData.getAbility(28, 2);
                        int range1 = BowData.getAbility(28, 3);
                        int normal0 = BowData.getAbility(28, 4);

                        // Title in orange rgb(255, 155, 0) at size 21 with shadow. No digit is
                        // appended, unlike cases 1 to 27.
                        _des.setFontColor(Color.rgb(255, 155, 0))
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_ab_back_material)) + "\n");

                        // The description mixes colors: one grey run, then one yellow run holding
                        // two strings joined by "\n", so the string after the break is yellow as
                        // well. No "\n" follows it, so the first stat label starts on that same
                        // row, right after it.
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_arrow_drop_right_black_24dp)))
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_clear_material)) + "\n" + getString(AppConfig.getResId(R.drawable.abc_ic_commit_search_api_mtrl_alpha)));

                        // Five labels in the colors the fixed cases use (red, green, yellow,
                        // yellow, rgb(80, 198, 237)), each followed by " +" and its value. The
                        // third label starts with "\n" and breaks the row there, and the last
                        // value ends with "." instead of ", ". If getAbility(28, 0) returned 10,
                        // the first run would read " +10, ". Because the plus sign is literal, a
                        // value of -3 would show as " +-3, ".
                        _des.setFontColor(Color.RED)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +" + range0 + ", ")
                                .setFontColor(Color.GREEN)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +" + durability0 + ", ")
                                .setFontColor(Color.YELLOW)
                                .addText("\n" + getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)))
                                .setFontColor(Color.WHITE)
                                .addText(" +" + load0 + ", ")
                                .setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +" + range1 + ", ")
                                .setFontColor(Color.rgb(80, 198, 237))
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)))
                                .setFontColor(Color.WHITE)
                                .addText(" +" + normal0 + ".");

                        break;
                }
            } else {
                // Skill entries 0 to 23. Each has a title at size 25 with shadow, a grey
                // description at 20, and then a yellow closing run. Depending on the case, that
                // run is a single string, or a label with a white value followed, four spaces on,
                // by a second label with another white value. Case 11 uses sizes 21 and 17
                // instead.
                switch (_type) {
                    // Values come from SkillData.getValue(_type) and getValue(_type, 1), the
                    // one-argument form and the form with level 1. Neither depends on any ItemZone
                    // level. Cases 2, 5 and 14 follow the same pattern, and cases 3 and 6 add "%"
                    // to both numbers.
                    case 0:
                        _des.setFontColor(Color.YELLOW)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_spinner_mtrl_am_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_spinner_textfield_background_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type));
                        // The four literal spaces before the second label keep both label-value
                        // pairs on one row. Case 11 uses "\n" instead, putting its second pair on
                        // a row of its own.
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, 1));
                        break;
                    // Text-only entry: a red title, a grey description and a yellow closing
                    // string, with no numbers. Cases 4, 9 and 15 to 23 follow the same three-run
                    // pattern.
                    case 1:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_select_handle_middle_mtrl_dark)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_select_handle_middle_mtrl_light)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_select_handle_right_mtrl_dark)));
                        break;
                    // Same pattern as case 0, with a yellow title: plain values from the
                    // one-argument form and from level 1.
                    case 2:
                        _des.setFontColor(Color.YELLOW)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_select_handle_right_mtrl_light)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_textfield_activated_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type));
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, 1));
                        break;
                    // Same as case 0, but both values get a literal "%", so a value of 15 is shown
                    // as " 15%".
                    case 3:
                        _des.setFontColor(Color.YELLOW)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_textfield_default_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_textfield_search_activated_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type) + "%");
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, 1) + "%");
                        break;
                    // Text-only entry in rgb(12, 198, 237), the same title color as cases 18 to
                    // 20, with a closing string of its own.
                    case 4:
                        _des.setFontColor(Color.rgb(12, 198, 237))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_switch_thumb_material)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_switch_track_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_tab_indicator_material)));
                        break;
                    // Fixed-value pattern again, like cases 0, 2 and 14, with a yellow title.
                    case 5:
                        _des.setFontColor(Color.YELLOW)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_tab_indicator_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_cursor_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type));
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, 1));
                        break;

                    // Percentage pattern with a red title, like case 3: fixed levels, each value
                    // followed by "%".
                    case 6:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_select_handle_left_mtrl_dark)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_text_select_handle_left_mtrl_light)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type) + "%");
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, 1) + "%");
                        break;
                    // First skill case that depends on the ItemZone. The first value is SkillData
                    // at the type's added level and the second is at that level plus one. If
                    // getAddLevel(7) returned 2, the row would show getValue(7, 2), then
                    // getValue(7, 3). The title resource is the red stat label of the bow text.
                    case 7:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_cut_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_overflow_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        // getAddLevel is called once for each value instead of being stored, and
                        // both calls happen during this rebuild. A level change made after it
                        // shows only after the next setDesType.
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type)));
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type) + 1));
                        break;
                    // Same added-level pattern as case 7, in green. Its title resource is the
                    // green stat label of the bow text.
                    case 8:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_paste_mtrl_am_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_selectall_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type)));
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type) + 1));
                        break;
                    // Text-only entry. Its title resource is the yellow label used in bow cases 3
                    // to 9 and 21 to 28. Its closing string, abc_ic_star_black_16dp, is a
                    // different resource from the abc_ic_star_black_36dp that case 10 uses as its
                    // title.
                    case 9:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_menu_share_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_search_api_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_16dp)));
                        break;
                    // Added-level pattern as in case 7, but with "%" after both values. The title
                    // resource is the yellow label that the bow text shows from case 12 on.
                    case 10:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_36dp)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_black_48dp)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type)) + "%");
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type) + 1) + "%");
                        break;
                    // The only skill case set at sizes 21 and 17 and in Color.BLUE. Each of its
                    // two value rows carries a count and a percentage, and the second row starts
                    // on its own line.
                    case 11:
                        _des.setFontColor(Color.BLUE)
                                .setFontSize(21)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_16dp)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(17)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_36dp)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)) + " ");
                        // The count is (added level + ItemParam level + 7) / 4, using integer
                        // division, and the next-level count below is (same sum) / 4 + 2. For sums
                        // of 0 or more they differ only when the sum is a multiple of 4. A sum of
                        // 4 gives 11 / 4 = 2 here and 4 / 4 + 2 = 3 below, while a sum of 5 gives
                        // 3 in both. The percentage is SkillData at the added level.
                        _des.setFontColor(Color.WHITE)
                                .addText(((_iz.getAddLevel(_type) + ItemParam.getLevel(_type) + 7) / 4) + " " + getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_48dp)) + "  " + SkillData.getValue(_type, _iz.getAddLevel(_type)) + "% " + getString(AppConfig.getResId(R.drawable.abc_ic_voice_search_api_material)));
                        _des.setFontColor(Color.YELLOW)
                                .addText("\n" + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)) + " ");
                        // Next-level row: the count from the formula above and SkillData at the
                        // added level plus one. Both are followed by the same two resource strings
                        // as the row above, so the two rows line up word for word.
                        _des.setFontColor(Color.WHITE)
                                .addText(((_iz.getAddLevel(_type) + ItemParam.getLevel(_type)) / 4 + 2) + " " + getString(AppConfig.getResId(R.drawable.abc_ic_star_half_black_48dp)) + "  " + SkillData.getValue(_type, _iz.getAddLevel(_type) + 1) + "% " + getString(AppConfig.getResId(R.drawable.abc_ic_voice_search_api_material)));
                        break;
                    // Added-level percentage pattern with a magenta title.
                    case 12:
                        _des.setFontColor(Color.MAGENTA)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_divider_material)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_divider_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type)) + "%");
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type) + 1) + "%");
                        break;
                    // Added-level percentage pattern with a green title; it matches case 12 except
                    // for resources and color.
                    case 13:
                        _des.setFontColor(Color.GREEN)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_item_background_holo_dark)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_item_background_holo_light)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type)) + "%");
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, _iz.getAddLevel(_type) + 1) + "%");
                        break;
                    // Fixed-value pattern as in case 0, with no percent sign and no ItemZone
                    // level.
                    case 14:
                        _des.setFontColor(Color.YELLOW)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_focused_holo)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_longpressed_holo)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ic_go_search_api_material)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type));
                        _des.setFontColor(Color.YELLOW)
                                .addText("    " + getString(AppConfig.getResId(R.drawable.abc_ic_menu_copy_mtrl_am_alpha)));
                        _des.setFontColor(Color.WHITE)
                                .addText(" " + SkillData.getValue(_type, 1));
                        break;
                    // Cases 15, 16 and 17 all have red titles and end with the same resource,
                    // abc_list_selector_holo_dark; they differ only in title and description.
                    case 15:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_pressed_holo_dark)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_pressed_holo_light)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_holo_dark)));
                        break;
                    case 16:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_background_transition_holo_dark)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_background_transition_holo_light)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_holo_dark)));
                        break;
                    case 17:
                        _des.setFontColor(Color.RED)
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_disabled_holo_dark)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_disabled_holo_light)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_holo_dark)));
                        break;
                    // Cases 18 to 20 share the rgb(12, 198, 237) title color and the closing
                    // string abc_scrubber_control_off_mtrl_alpha.
                    case 18:
                        _des.setFontColor(Color.rgb(12, 198, 237))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_list_selector_holo_light)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_menu_hardkey_panel_mtrl_mult)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_control_off_mtrl_alpha)));
                        break;
                    case 19:
                        _des.setFontColor(Color.rgb(12, 198, 237))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_popup_background_mtrl_mult)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ratingbar_indicator_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_control_off_mtrl_alpha)));
                        break;
                    case 20:
                        _des.setFontColor(Color.rgb(12, 198, 237))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ratingbar_material)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_ratingbar_small_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_control_off_mtrl_alpha)));
                        break;
                    // Cases 21 to 23 share rgb(117, 114, 233) and end with
                    // abc_seekbar_track_material. Case 23 is the last skill case, so types 24 and
                    // above leave the text empty.
                    case 21:
                        _des.setFontColor(Color.rgb(117, 114, 233))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_control_to_pressed_mtrl_000)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_control_to_pressed_mtrl_005)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_seekbar_track_material)));
                        break;
                    case 22:
                        _des.setFontColor(Color.rgb(117, 114, 233))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_primary_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_scrubber_track_mtrl_alpha)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_seekbar_track_material)));
                        break;
                    case 23:
                        _des.setFontColor(Color.rgb(117, 114, 233))
                                .setFontSize(25)
                                .setShadow(true)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_seekbar_thumb_material)) + "\n");
                        _des.setFontColor(Color.rgb(162, 164, 181))
                                .setFontSize(20)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_seekbar_tick_mark_material)) + "\n");
                        _des.setFontColor(Color.YELLOW)
                                .addText(getString(AppConfig.getResId(R.drawable.abc_seekbar_track_material)));
                        break;
                }
            }
            // Lowered after either switch, including when no case matched. An unknown type
            // therefore leaves empty text and is not retried on every frame.
            _refreshFlag = false;
        }
    }

    /**
     * Rebuilds first and then draws, so the first frame after setDesType already shows the new
     * text. The push and pop bracket the translation, so it does not affect the matrix for
     * whatever is drawn after this description.
     */
    public void draw(GL10 gl) {

        setTypeInDraw();

        gl.glPushMatrix();
        // The offset comes from Scene.getX(100) and Scene.getY(22) and does not depend on the
        // type, the branch or the ItemZone.
        gl.glTranslatef(Scene.getX(100), Scene.getY(22), 0.0f);
        _des.draw(gl);
        gl.glPopMatrix();
    }

    /**
     * Only stores the selection and raises the flag; no strings are looked up and no GL work is
     * done until the next draw. It does not compare against the current selection, so calling it
     * again with the same arguments still forces a rebuild, which is how new values from
     * SkillData, ItemZone, ItemParam or BowData get shown.
     */
    public void setDesType(int type, boolean isBowDes) {

        _isBowDes = isBowDes;
        _type = type;
        // Set after both fields, so the next rebuild reads the _isBowDes and _type stored by this
        // call.
        _refreshFlag = true;
    }
}
