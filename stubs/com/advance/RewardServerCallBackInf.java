// Stand-in for the Advance ad SDK: reward server answer (never produced here).
package com.advance;

public class RewardServerCallBackInf {
}
