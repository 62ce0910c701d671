package comm.cchong.BloodAssistant.Network;

// SKELETON: the network helper fills this in.
public abstract class Operation {
}
