// Stand-in for the Advance ad SDK: a loaded reward video (never produced here).
package com.advance;

public class AdvanceRewardVideoItem {
}
