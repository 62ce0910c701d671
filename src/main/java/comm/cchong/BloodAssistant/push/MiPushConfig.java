package comm.cchong.BloodAssistant.push;

// Stand-in for the push service's settings (a push service, not rebuilt): push is off
// (BloodApp.initMiPush() returns false), so it holds nothing.
public class MiPushConfig {
}
