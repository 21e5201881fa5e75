/*
 * The research screen's zone of skill entries. The level each skill has been researched to is
 * kept by Save under SKILL_LEVEL followed by the skill index.
 */
package com.melverio.defender2.game.research;

import com.melverio.defender2.Save;

public class ItemZone {

    /** Level that research has added to the skill, 0 while it is not learned. */
    public int getAddLevel(int type) {
        return Save.loadData(Save.SKILL_LEVEL + type);
    }
}
