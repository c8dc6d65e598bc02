package lanvirix.healthandfitness.eurofit2kmwalkingtest;

/** The starter module: it holds no process globals and no service work in this app. */
public class starter {
}
